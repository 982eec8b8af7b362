/* Stand-in: ZXing's WriterException role under the scrambled name (ZXing's class is final); the encoder stand-ins turn ZXing's into this one. */
package d5;

public final class q_2 extends Exception {
    public q_2(String message) {
        super(message);
    }
}
