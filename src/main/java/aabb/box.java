/*
 * An axis-aligned rectangle with top-left corner (x, y), width a, height b and a per-step velocity
 * (dx, dy). update moves it one step, and control then bounces it off the edges of a width by
 * height area.
 */
package aabb;

public class box {
    int x,y,a,b,dx,dy ;

    public box(int _x,int _y,int _a,int _b,int _dx,int _dy){
        x = _x;
        y = _y;
        a = _a;
        b = _b;
        dx = _dx;
        dy = _dy;
    }

    public void update(){
       x += dx;
       y += dy;
    }

    public void control(int width,int height){
        if(x < 0){
            // The sign of the velocity is reversed without moving the box back, so a box already
            // outside bounces inward on the next update.
            dx *= -1;
        }else if(x > width - a){
            dx *= -1;
        }

        if(y < 0){
            dy *= -1;
        }else if(y > height - b){
            dy *= -1;
        }

    }
    

}
