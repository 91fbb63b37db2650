/*
 * The code hides some of its strings behind StringCodec.decode, and their encoded form is not in
 * this project. No decoder is written for them: decode hands its argument back unchanged.
 */
package unnamed;

public class StringCodec {
    public static String decode(String value) {
        return value;
    }
}
