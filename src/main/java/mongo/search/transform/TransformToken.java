/*
 * Extends a plain token with the Bson filter and Criteria builders for its operator, so that a
 * parsed operator can become either query form directly.
 */
package mongo.search.transform;

import java.util.function.BiFunction;

import org.bson.conversions.Bson;
import org.springframework.data.mongodb.core.query.Criteria;

import mongo.parser.Token;

public class TransformToken extends Token {
	public final BiFunction<String, Object, Bson> filtersFunction;
	public final BiFunction<Criteria, Object, Criteria> criteriaFunction;

	public TransformToken(int kind, String image, BiFunction<String, Object, Bson> filtersFunction,
			BiFunction<Criteria, Object, Criteria> criteriaFunction) {
		super(kind, image);
		this.filtersFunction = filtersFunction;
		this.criteriaFunction = criteriaFunction;
	}
}
