/*
 * Drives the animation of a window by calling, in order, move, draw, controlColision and rep, then
 * sleeping time milliseconds. The loop never exits. time is public so that changeTime can alter
 * the frame delay while the thread runs.
 */
package aabb;

import java.util.logging.Level;
import java.util.logging.Logger;

public class T extends Thread {
    window parent;
    public int time = 50;
    
    public T(window w){
        parent = w;
    }
    
    public void run(){
        while(true){
            parent.move();
            parent.draw();
            parent.controlColision();
            // rep comes last so that the frame shown includes the collision lines drawn over the
            // freshly cleared buffer.
            parent.rep();
            
            try {
                Thread.sleep(time);
            } catch (InterruptedException ex) {
                Logger.getLogger(window.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }
}
