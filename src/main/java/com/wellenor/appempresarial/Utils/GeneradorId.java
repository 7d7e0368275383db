/*
 * Gives out ids from an atomic counter shared through getInstance, which yields 1, 2, 3 and so on,
 * and random seven-character strings.
 */
package com.wellenor.appempresarial.Utils;

import java.util.concurrent.atomic.AtomicInteger;

public class GeneradorId {

    private AtomicInteger count = new AtomicInteger(1);
    private static GeneradorId generadorId = new GeneradorId();

    public static GeneradorId getInstance() {
        return generadorId;
    }

    /**
     * Instances made here have their own counter, separate from the one behind getInstance.
     */
    public GeneradorId(){

    }

    public Integer generate() {
       return count.getAndIncrement();
    }


    public String generador(){
        Double gen = Math.random() * 10;
        // For a value in [0,10) the text starts with one digit and a point, so characters 2 to 8
        // are fractional digits: 3.14159265 gives 1415926.
        return gen.toString().substring(2,9);
    }

}
