/*
 * Checks the rules on small hand-built objects: box movement and edge bounce, the overlap test in
 * window.control, and how the two pair stores add, find, delete and list pairs.
 */
package aabb;

import static org.junit.Assert.*;

import java.awt.Canvas;

import org.junit.Test;

public class RulesTest {

    @Test
    public void boxMovesAndBouncesOffEachEdge() {
        // update adds dx and dy, so 10+2 gives 12 and 20-3 gives 17; inside a 100 by 100 area the
        // velocity stays unchanged.
        box b = new box(10, 20, 30, 40, 2, -3);
        b.update();
        assertEquals(12, b.x);
        assertEquals(17, b.y);
        b.control(100, 100);
        assertEquals(2, b.dx);
        assertEquals(-3, b.dy);

        // At -1 the box is past the left and top edges, so both velocity signs flip to positive.
        box left = new box(-1, -1, 30, 40, -2, -3);
        left.control(100, 100);
        assertEquals(2, left.dx);
        assertEquals(3, left.dy);

        // 71+30 and 61+40 both reach 101, past the 100 limit, so both signs flip to negative.
        box right = new box(71, 61, 30, 40, 2, 3);
        right.control(100, 100);
        assertEquals(-2, right.dx);
        assertEquals(-3, right.dy);
    }

    @Test
    public void touchingBoxesCollideAndAGapDoesNot() {
        window w = new window(new Canvas());
        w.addBox(0, 0, 50, 50, 0, 0);
        // Box 1 starts exactly where box 0 ends at 50, so touching edges count as a collision,
        // while boxes 2 and 3 start at 51 and leave a one-unit gap.
        w.addBox(50, 50, 50, 50, 0, 0);
        w.addBox(51, 0, 50, 50, 0, 0);
        w.addBox(0, 51, 50, 50, 0, 0);
        assertTrue(w.control(0, 1));
        assertTrue(w.control(1, 0));
        assertFalse(w.control(0, 2));
        assertFalse(w.control(0, 3));
    }

    @Test
    public void simplePairIsSymmetricAndListsEachPairOnceInOrder() {
        SimplePair p = new SimplePair();
        // The pair 7,2 is listed as 2:7, and SimplePair lists pairs by ascending first index
        // whatever order they were added in.
        p.addPair(7, 2);
        p.addPair(0, 99);
        p.addPair(3, 4);
        assertTrue(p.findPair(2, 7));
        assertEquals("Simple : 0:99 | 2:7 | 3:4 | ", p.getPairs());
        p.deletePair(2, 7);
        assertFalse(p.findPair(7, 2));
        assertEquals("Simple : 0:99 | 3:4 | ", p.getPairs());
    }

    @Test
    public void hashPairFindsAndDecodesInInsertionOrder() {
        HashPair p = new HashPair();
        // HashPair lists pairs in the order they were added, so 3:12 comes before 0:1.
        p.addPairs(3, 12);
        p.addPairs(0, 1);
        assertTrue(p.findPairs(3, 12));
        assertEquals("Hash : 3:12 | 0:1 | ", p.getPairs());
        p.deletePairs(3, 12);
        assertFalse(p.findPairs(3, 12));
        assertEquals("Hash : 0:1 | ", p.getPairs());
    }
}
