// Stand-in for Gson's record-access helper under a shrunk name (Gson is kept off the class path).
package y4;

public class a_2 {
}
