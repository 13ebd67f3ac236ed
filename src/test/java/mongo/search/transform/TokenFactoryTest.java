/*
 * Checks that the token factory gives operator tokens matching builders and gives other kinds a
 * bare Token.
 */
package mongo.search.transform;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.springframework.data.mongodb.core.query.Criteria;

import mongo.parser.Token;

public class TokenFactoryTest {
	@Test
	public void operatorGivesFilterAndCriteria() {
		var t = (TransformToken) TokenFactory.newToken(24, "<=");
		String json = "{\"age\": {\"$lte\": 3}}";
		// Both builders must render identical JSON, so "<=" becomes $lte in either query API.
		assertEquals(json, t.filtersFunction.apply("age", 3).toBsonDocument().toJson());
		assertEquals(json, t.criteriaFunction.apply(Criteria.where("age"), 3).getCriteriaObject().toJson());
	}

	@Test
	public void otherKindGivesPlainToken() {
		var t = TokenFactory.newToken(19, "x");
		assertEquals(Token.class, t.getClass());
		assertEquals(19, t.kind);
		assertEquals("x", t.image);
	}
}
