package aabb;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.jdesktop.application.FrameView;
import org.jdesktop.application.SingleFrameApplication;

/**
 * The main frame: the canvas the boxes move on, the collision report and the controls.
 */
public class AabbView extends FrameView {
    Canvas c;
    window w;
    JTextArea out;
    JButton add, remove;
    JSpinner index, speed;

    public AabbView(SingleFrameApplication app){
        super(app);

        c = new Canvas();
        c.setPreferredSize(new Dimension(640, 400));
        // Made before the frame is shown, so the window starts on the first mouse move over the canvas.
        w = new window(c);

        out = new JTextArea(10, 60);
        out.setEditable(false);
        w.addOut(out);

        add = new JButton("Add box");
        add.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                w.addBox();
            }
        });

        // SimplePair holds indices below 100 only.
        index = new JSpinner(new SpinnerNumberModel(0, 0, 99, 1));
        remove = new JButton("Remove box");
        remove.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                w.removeBox((Integer) index.getValue());
            }
        });

        // Pause between frames in ms, starting at T's time.
        speed = new JSpinner(new SpinnerNumberModel(w.thr.time, 0, 1000, 10));
        speed.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                w.changeTime((Integer) speed.getValue());
            }
        });

        JPanel controls = new JPanel();
        controls.add(add);
        controls.add(new JLabel("Index:"));
        controls.add(index);
        controls.add(remove);
        controls.add(new JLabel("Pause (ms):"));
        controls.add(speed);

        JPanel panel = new JPanel(new BorderLayout());
        panel.add(controls, BorderLayout.NORTH);
        panel.add(c, BorderLayout.CENTER);
        panel.add(new JScrollPane(out), BorderLayout.SOUTH);
        setComponent(panel);
    }
}
