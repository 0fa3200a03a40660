/*
 * Launches the application once and checks the running view, plus one window built by hand,
 * against the report, button and spinner behaviour. launch shows the frame, drains the event
 * queue, then sends a single mouse move to the canvas and records how many boxes exist right
 * after. The view and its box list are shared by every test and keep running between them, so the
 * button test reads the list size at its own start instead of expecting a fixed count.
 */
package aabb;

import static org.junit.Assert.*;

import java.awt.Canvas;
import java.awt.event.MouseEvent;
import java.util.LinkedList;

import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.jdesktop.application.Application;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The jobs, through the application as it starts: UniformGridApp shows AabbView, whose canvas starts the window.
 */
public class AabbViewTest {
    static AabbView view;
    static int started;

    @BeforeClass
    public static void launch() throws Exception {
        Application.launch(UniformGridApp.class, new String[0]);
        // An empty task is awaited so startup work already queued on the event thread finishes
        // before the main view is read.
        SwingUtilities.invokeAndWait(() -> {});
        view = (AabbView) UniformGridApp.getApplication().getMainView();
        assertTrue(view.getFrame().isShowing());
        SwingUtilities.invokeAndWait(() -> {
            // The move and the box count run in one event-thread task, so the count is taken right
            // after the window starts.
            view.c.dispatchEvent(new MouseEvent(view.c, MouseEvent.MOUSE_MOVED, 0, 0, 10, 10, 0, false));
            started = view.w.boxes.size();
        });
    }

    @Test
    public void mouseMoveStartsBouncingBoxes() throws Exception {
        // Starting is expected to create between 10 and 19 boxes, both ends included.
        assertTrue(started >= 10 && started <= 19);
        assertTrue(view.w.thr.isAlive());
        String before = positions();
        // Positions are joined into one string, so a change in any coordinate during half a second
        // of frames makes the strings differ.
        Thread.sleep(500);
        assertNotEquals(before, positions());
    }

    private static String positions() {
        String p = "";
        for (box b : view.w.boxes) p += b.x + "," + b.y + " ";
        return p;
    }

    @Test
    public void textAreaReportsTheSamePairsTwice() throws Exception {
        Thread.sleep(200);
        String[] lines = view.out.getText().split("\n");
        int h = 0;
        while (!lines[h].startsWith("Hash : ")) h++;
        int s = h + 1;
        while (!lines[s].startsWith("Simple : ")) s++;
        // substring(7) drops "Hash : " and substring(9) drops "Simple : ", and the text before "
        // ,time" is the pair list, so the two stores must report identical pairs.
        assertEquals(lines[h].substring(7).split(" ,time")[0], lines[s].substring(9).split(" ,time")[0]);
    }

    @Test
    public void reportWritesExactlyTheOverlappingPairs() {
        Canvas c = new Canvas();
        c.setSize(400, 400);
        window w = new window(c);
        w.init();
        JTextArea out = new JTextArea();
        w.addOut(out);
        // Boxes 0 and 1 overlap from 40 to 50 on both axes, while box 2 lies apart, so 0:1 is the
        // only pair expected in either line.
        w.addBox(0, 0, 50, 50, 1, 1);
        w.addBox(40, 40, 50, 50, 1, 1);
        w.addBox(200, 200, 50, 50, 1, 1);
        w.controlColision();
        String text = out.getText();
        assertTrue(text, text.contains("\nHash : 0:1 |  ,time"));
        assertTrue(text, text.endsWith("\nSimple : 0:1 | "));
    }

    @Test
    public void buttonsAddAndRemoveBoxes() throws Exception {
        LinkedList<box> boxes = view.w.boxes;
        int n = boxes.size();
        SwingUtilities.invokeAndWait(() -> view.add.doClick());
        assertEquals(n + 1, boxes.size());
        // Removing index 1 shifts the former third box down to index 1, which is checked by
        // identity rather than by value.
        box third = boxes.get(2);
        SwingUtilities.invokeAndWait(() -> {
            view.index.setValue(1);
            view.remove.doClick();
        });
        assertEquals(n, boxes.size());
        assertSame(third, boxes.get(1));
    }

    @Test
    public void speedControlSetsThePause() throws Exception {
        SwingUtilities.invokeAndWait(() -> view.speed.setValue(200));
        assertEquals(200, view.w.thr.time);
    }
}
