/*
 * Turns a numeric token kind and its text into a parser token. For the kinds listed in the switch,
 * newToken hands off to getCustomToken, which adds the filter and criteria functions of the
 * matching FunctionsMapping constant. Any other kind gets a plain Token.
 */
package mongo.search.transform;

import mongo.parser.Token;

public class TokenFactory {
	/**
	 * 
	 * @param kind
	 *            the token type
	 * @param image
	 *            the text for this token
	 * @return Token the token contains transform functions to turn out criterias
	 *         and filters
	 */
	public static Token newToken(int kind, String image) {
		// token kinds as numbered by the parser
		switch (kind) {
		// Kinds 16 to 18 are logical operators, 20 to 25 are comparisons and 5 to 13 are field
		// operators. Kinds 14, 15 and 19 are not listed, so they reach the default branch.
		case 16:
			return getCustomToken(kind, image, FunctionsMapping.AND);
		case 17:
			return getCustomToken(kind, image, FunctionsMapping.OR);
		case 18:
			return getCustomToken(kind, image, FunctionsMapping.NOR);
		case 20:
			return getCustomToken(kind, image, FunctionsMapping.EQ);
		case 21:
			return getCustomToken(kind, image, FunctionsMapping.NE);
		case 22:
			return getCustomToken(kind, image, FunctionsMapping.GT);
		case 23:
			return getCustomToken(kind, image, FunctionsMapping.LT);
		case 24:
			return getCustomToken(kind, image, FunctionsMapping.LE);
		case 25:
			return getCustomToken(kind, image, FunctionsMapping.GE);
		case 5:
			return getCustomToken(kind, image, FunctionsMapping.IN);
		case 6:
			return getCustomToken(kind, image, FunctionsMapping.NIN);
		case 7:
			return getCustomToken(kind, image, FunctionsMapping.ALL);
		case 8:
			return getCustomToken(kind, image, FunctionsMapping.LIKE);
		case 9:
			return getCustomToken(kind, image, FunctionsMapping.MATCHES);
		case 10:
			return getCustomToken(kind, image, FunctionsMapping.EXISTS);
		case 11:
			return getCustomToken(kind, image, FunctionsMapping.TYPE);
		case 12:
			return getCustomToken(kind, image, FunctionsMapping.SIZE);
		case 13:
			return getCustomToken(kind, image, FunctionsMapping.MOD);
		// An unlisted kind, such as 19 or any unknown number, yields a Token without transform
		// functions.
		default:
			return new Token(kind, image);
		}
	}

	/**
	 * Passes the filter function first and the criteria function second to the TransformToken
	 * constructor.
	 */
	private static TransformToken getCustomToken(int kind, String image, FunctionsMapping mapping) {
		return new TransformToken(kind, image, mapping.getFiltersFunction(), mapping.getCriteriaFunction());
	}
}
