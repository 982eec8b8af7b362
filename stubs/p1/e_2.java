/* Stand-in: the type of a content-capture event (the toolkit's ContentCaptureEventType) under the scrambled name. */
package p1;

public enum e_2 {
}
