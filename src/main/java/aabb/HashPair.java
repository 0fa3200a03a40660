/*
 * Records unordered pairs of small non-negative integers by packing each pair into one integer
 * key, a + 100 * b, in an insertion-ordered map. Adding, deleting and finding a pair all rebuild
 * the same key, and getPairs splits each key back apart. For example, (3, 7) is stored as 703 and
 * printed as "3:7". Keys stay distinct only while a is in 0..99.
 */
package aabb;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

public class HashPair {
    private LinkedHashMap<Integer, Boolean> data;
    
    public HashPair(){
        data = new LinkedHashMap<Integer, Boolean>(); // vzdy pridane z 1. hodnota menej ako z druhe
    }
    
    public void addPairs(int a,int b){
        data.put(a + 100 * b, true); 
    }
    
    public void deletePairs(int a,int b){        
        data.remove(a + 100 * b); 
    }
    
    public boolean findPairs(int a,int b) {
        if (data.get(a + 100 * b) == null) return false;
        else return true;
    }
    
    public String getPairs(){
        String out = "Hash : ";
            
        Set<Integer> s = data.keySet();
        Iterator<Integer> it = s.iterator();

        while(it.hasNext()){
                int c = it.next();
                out += c%100 + ":" + c/100 + " | ";
        }
        
        return out;
    }
}
