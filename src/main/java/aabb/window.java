/*
 * Animates random rectangles on an AWT canvas and marks each overlapping pair with a line. Frames
 * are drawn into an off-screen image (plocha, drawn on through img) and then copied onto the
 * canvas through g. On each tick the thread T calls move, draw, controlColision and rep.
 * controlColision finds the overlaps twice, once with SimplePair (green lines) and once with
 * HashPair (red lines). It times each pass and prepends the pairs and timings to the text area set
 * by addOut.
 */
package aabb;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;
import java.util.LinkedList;
import java.util.Random;

import javax.swing.JTextArea;

public class window {
    Canvas c;
    /**
     * Stays null while the canvas cannot yet hand out a Graphics; the first mouse move after that
     * starts the animation.
     */
    Graphics g;
    Image plocha;
    Graphics img;
    LinkedList <box> boxes = new LinkedList();
    boolean end = false;
    long sumS = 0, sumH = 0;
    /**
     * The pair recorders hold box indices, so their index limits apply to the list position of
     * every box.
     */
    int pocS = 0, pocH = 0;
    JTextArea out;
    T thr;
    
    public window(Canvas cc){
        c = cc;
        
        g = c.getGraphics();
                        
        thr = new T(this);
        
        c.addMouseMotionListener(new MouseMotionListener() {
            public void mouseDragged(MouseEvent e) {
            }
            public void mouseMoved(MouseEvent e) {
                // start runs only from this branch, so the buffer, the boxes and the thread are
                // created once a Graphics first becomes available.
                if (g == null) {
                    g = c.getGraphics();
                    start();
                }
                g.drawImage(plocha, 0, 0, c);
            }
        });
    }
    
    private int sgn(int a){
        if(a > 0) return 1;
        if(a < 0) return -1;
        return 0;
    }
    
    public void addOut(JTextArea j){
        out = j;
    }
    public void start(){
        // init must run first because draw and the collision pass paint into the buffer it
        // creates.
        init();
        
        Random r = new Random();
        
        // Between 10 and 19 boxes.
        int p = r.nextInt(10) + 10;
       
        for (int i = 0; i < p; i++) {
            addBox();
        }
                        
        draw();
        
        thr.start();
    }
    
    public void draw(){
        img.setColor(Color.white);
        img.fillRect(0, 0, c.getWidth(), c.getHeight());
        
        img.setColor(Color.black);
        for (int i = 0; i < boxes.size(); i++) {
            img.drawRect(boxes.get(i).x, boxes.get(i).y, boxes.get(i).a, boxes.get(i).b);
        }
    }
    
    public void init(){
        plocha = new BufferedImage(c.getWidth(),c.getHeight(),BufferedImage.TYPE_INT_ARGB );
        img = plocha.getGraphics();
        img.setColor(Color.white);
        img.fillRect(0, 0, c.getWidth(), c.getHeight());
    }
    
    public void move(){
        for (int i = 0; i < boxes.size(); i++) {
            updateBox(i);
        }
    }
    
    public int addBox(){
        Random r = new Random();
        
        // Puts the corner in [0, size - 100), sets each side to 50..99 and each velocity component
        // to -3..3. The canvas must be wider and taller than 100 pixels, or nextInt throws.
        return addBox(r.nextInt(c.getWidth()-100), 
                      r.nextInt(c.getHeight()-100), 
                      r.nextInt(50)+ 50, 
                      r.nextInt(50)+ 50, 
                      r.nextInt(7)-3, 
                      r.nextInt(7)-3);
    }
    
    public int addBox(int x,int y,int a,int b,int dx,int dy){
        boxes.add(new box(x, y, a, b, dx, dy));

        // This is the box's list index, which removeBox can later shift.
        return boxes.size()-1;
    }
        
    public void removeBox(int i){        
        // Every later box moves down one index.
        boxes.remove(i);
    }
    
    public void updateBox(int i){
        boxes.get(i).update();
        boxes.get(i).control(c.getWidth(), c.getHeight());
    }
    
    public void rep(){
        g.drawImage(plocha, 0, 0, c);
    }
    
    public void controlColision(){        
        
        long time = System.nanoTime();
        
        SimplePair sp = new SimplePair();
        
       
        // Checks every pair i < j once. A new recorder is made on each call, so pairs reflect only
        // the current frame.
        for (int i = 0; i < boxes.size()-1; i++) {
            for (int j = i+1; j < boxes.size(); j++) {                
                if(control(i, j) && !sp.findPair(i, j)){
                    img.setColor(Color.green);
                    img.drawLine(boxes.get(i).x + boxes.get(i).a/2, boxes.get(i).y + boxes.get(i).b/2, boxes.get(j).x + boxes.get(j).a/2, boxes.get(j).y + boxes.get(j).b/2);
                    img.setColor(Color.black);
                    sp.addPair(i, j);
                }else if(!control(i, j) && sp.findPair(i, j)){
                    sp.deletePair(i, j);
                }
            }
        }
        
        out.insert("\n" + sp.getPairs(), 0);
        System.out.print(sp.getPairs());
                
       long t = System.nanoTime();
       
        // The elapsed nanoseconds divided by 1000 (whole microseconds), with nsek as the leftover
        // nanoseconds. For 2,345,678 ns this gives msek 2345 and nsek 678.
        int msek = Math.round((t - time)/1000);
        
       int nsek = Math.round(t - time) - 1000 * msek;
       
       // Inserting at offset 0 puts the timing above the pair list that was just inserted, so the
       // newest frame reads first.
       out.insert(" ,time, msek:"+msek+" nsek:"+nsek,0);
                
         time = System.nanoTime();
        
        HashPair hp = new HashPair();
        
        for (int i = 0; i < boxes.size()-1; i++) {
            for (int j = i+1; j < boxes.size(); j++) {                
                if(control(i, j) && !hp.findPairs(i, j)){
                    hp.addPairs(i,j);
                    // The red lines are drawn after the green lines over the same pairs, so they
                    // cover them.
                    img.setColor(Color.red);
                    img.drawLine(boxes.get(i).x + boxes.get(i).a/2, boxes.get(i).y + boxes.get(i).b/2, boxes.get(j).x + boxes.get(j).a/2, boxes.get(j).y + boxes.get(j).b/2);
                    img.setColor(Color.black);
                }else if(!control(i, j) && hp.findPairs(i, j)){
                    hp.deletePairs(i, j);
                 }
            }
        }
        
        out.insert("\n"+ hp.getPairs(), 0);
        
         t = System.nanoTime();
        
        msek = Math.round((t - time)/1000);
        
      nsek = Math.round(t - time) - 1000 * msek;
        
       out.insert(" ,time, msek:"+msek+" nsek:"+nsek,0);        
    }
        
    /**
     * Tests whether two closed rectangles overlap. Touching edges count, for example a box at x 0
     * with width 50 and a box at x 50.
     */
    public boolean control(int i, int j){
        box a = boxes.get(i);
        box b = boxes.get(j);
                
        if(a.x <= b.x + b.a && a.y <= b.y+b.b && a.x + a.a >= b.x && a.y + a.b >= b.y) return true;
        
        return false;
    }
    
    public void changeTime(int time){
        // The delay is read by the thread on its next sleep.
        thr.time = time;
    }
}
