/*
 * Pairs each query operator with two builders for the same MongoDB condition: one makes a driver
 * Bson filter from a field name and a value, the other extends a Spring Data Criteria. A caller
 * picks a constant, takes either function through its getter and applies it to an untyped value,
 * which each constant casts to the shape it needs.
 */
package mongo.search.transform;

import java.util.List;
import java.util.function.BiFunction;

import org.bson.BsonType;
import org.bson.conversions.Bson;
import org.springframework.data.mongodb.core.query.Criteria;

import com.mongodb.client.model.Filters;

/** Criteria functions take Criteria.where(field), or new Criteria() for AND, OR, NOR. */
public enum FunctionsMapping {
	/**
	 * Logical operators ignore the field argument and expect the value to be a list of child
	 * filters or criteria that are already built.
	 */
	AND((f, v) -> Filters.and((List<Bson>) v), (c, v) -> c.andOperator((List<Criteria>) v)),
	OR((f, v) -> Filters.or((List<Bson>) v), (c, v) -> c.orOperator((List<Criteria>) v)),
	NOR((f, v) -> Filters.nor((List<Bson>) v), (c, v) -> c.norOperator((List<Criteria>) v)),
	EQ(Filters::eq, Criteria::is),
	NE(Filters::ne, Criteria::ne),
	GT(Filters::gt, Criteria::gt),
	LT(Filters::lt, Criteria::lt),
	LE(Filters::lte, Criteria::lte),
	GE(Filters::gte, Criteria::gte),
	IN((f, v) -> Filters.in(f, (List<?>) v), (c, v) -> c.in((List<?>) v)),
	NIN((f, v) -> Filters.nin(f, (List<?>) v), (c, v) -> c.nin((List<?>) v)),
	ALL((f, v) -> Filters.all(f, (List<?>) v), (c, v) -> c.all((List<?>) v)),
	LIKE((f, v) -> Filters.regex(f, (String) v), (c, v) -> c.regex((String) v)),
	MATCHES((f, v) -> Filters.elemMatch(f, (Bson) v), (c, v) -> c.elemMatch((Criteria) v)),
	EXISTS((f, v) -> Filters.exists(f, (Boolean) v), (c, v) -> c.exists((Boolean) v)),
	/**
	 * The Criteria side passes the type's numeric code from getValue instead of the BsonType
	 * itself.
	 */
	TYPE((f, v) -> Filters.type(f, (BsonType) v), (c, v) -> c.type(((BsonType) v).getValue())),
	SIZE((f, v) -> Filters.size(f, (Integer) v), (c, v) -> c.size((Integer) v)),
	/**
	 * The value must be a two-element long array, divisor then remainder; for example, {4, 1}
	 * matches values that leave 1 when divided by 4. A value of the wrong type fails with
	 * ClassCastException only when the function is applied.
	 */
	MOD((f, v) -> Filters.mod(f, ((long[]) v)[0], ((long[]) v)[1]), (c, v) -> c.mod(((long[]) v)[0], ((long[]) v)[1]));

	private final BiFunction<String, Object, Bson> filtersFunction;
	private final BiFunction<Criteria, Object, Criteria> criteriaFunction;

	FunctionsMapping(BiFunction<String, Object, Bson> filtersFunction,
			BiFunction<Criteria, Object, Criteria> criteriaFunction) {
		this.filtersFunction = filtersFunction;
		this.criteriaFunction = criteriaFunction;
	}

	public BiFunction<String, Object, Bson> getFiltersFunction() {
		return filtersFunction;
	}

	public BiFunction<Criteria, Object, Criteria> getCriteriaFunction() {
		return criteriaFunction;
	}
}
