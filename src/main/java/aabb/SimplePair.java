/*
 * Records unordered pairs of indices 0..99 in a 100 by 100 boolean matrix. Adding and deleting
 * write both cells, so the matrix stays symmetric and findPair answers the same for (a, b) and (b,
 * a).
 */
package aabb;

public class SimplePair {
    private boolean[][] data;
    
    public SimplePair(){
        data = new boolean[100][100]; // pole kvoli jednoduchosti pocitam s len 100 objektami
    }
    
    public void addPair(int a,int b){
        data[a][b] = true; 
        data[b][a] = true;
    }
    
    public void deletePair(int a,int b){
        data[a][b] = false; 
        data[b][a] = false;
    }

    public boolean findPair(int a,int b) {
        return data[a][b];
    }
    
    public String getPairs(){
        String out = "Simple : ";
        
        // Only the upper triangle (j > i) is scanned, so each symmetric pair is printed once,
        // smaller index first.
        for (int i = 0; i < data.length-1; i++) {
            for (int j = i+1; j < data[i].length; j++) {
                if(data[i][j]) out += i + ":" + j + " | ";
            }
        }
        
        return out;
    }
}
