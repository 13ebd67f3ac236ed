/*
 * Holds a parser token's numeric kind and its matched text image.
 */
package mongo.parser;

public class Token {
	public int kind;
	public String image;

	public Token(int kind, String image) {
		this.kind = kind;
		this.image = image;
	}
}
