/*
 * Holds a span of item indices from startIndex through startIndex + count - 1, inclusive; the
 * default is empty.
 */
package c.g.a.a;

public class SlotRange {
    public int count;
    public int startIndex;

    public SlotRange() {
        this.startIndex = 0;
        this.count = 0;
    }

    public SlotRange(int startIndex, int count) {
        this.startIndex = startIndex;
        this.count = count;
    }
}
