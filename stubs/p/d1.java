// Stands in for a shrunk adapter class (p.d1, a CursorAdapter subclass) that is not on the class
// path; FeedbackObserver only needs its type.
package p;

public class d1 extends b0.b_2 {
}
