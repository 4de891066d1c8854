/*
 * Independent helpers that share no state. Clock-comparison methods print whether successive
 * wall-clock reads went back, stayed equal or went forward. Several methods return a new Date,
 * others spin through a ten-pass empty loop, some wrap a checked "Failed" Exception in a
 * RuntimeException, and the static print methods write "Hello" no matter what arguments they get.
 */
package com.mingle.wxsb.probes;

import java.util.Date;

public class DelayProbe {

    /**
     * Never returns normally; the thrown Exception becomes the cause of the RuntimeException that
     * escapes.
     */
    void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations, i from 0 to 9, with no result.
     */
    void spinDelayLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date currentInstant() {
        return new Date();
    }

    void throwDelayFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateStamp() {
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The < and == tests each take a fresh reading rather than sharing one. If the clock ticks
     * between them, an equal first reading still ends in "moving forward". For example, with
     * now=500, reads of 500 and then 501 fall through to the else branch.
     */
    void compareDelayTicks() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date nowTimestamp() {
        return new Date();
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void pauseTenSteps() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkDelayDrift() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date readDate() {
        return new Date();
    }

    void measureDelayShift() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date dateSnapshot() {
        return new Date();
    }

    void waitTenSteps() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countTenSteps() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTenCounts() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
