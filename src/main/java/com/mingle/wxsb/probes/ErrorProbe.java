/*
 * Methods with no fields that do not depend on each other. Some print how the system clock
 * compares across repeated reads, some return a new Date, some loop ten times doing nothing, and
 * some convert a thrown checked Exception into an unchecked RuntimeException. The static print
 * methods ignore args and print "Hello".
 */
package com.mingle.wxsb.probes;

import java.util.Date;

public class ErrorProbe {

    /**
     * The loop counts i through 0..9 and its body is empty.
     */
    void spinTenRounds() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date captureDate() {
        return new Date();
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Three reads of currentTimeMillis happen: one stored in now and one in each test. A backward
     * result needs the wall clock to be moved back in between. With now=2000, reads of 2000 and
     * then 2002 print "moving forward".
     */
    void compareTimeFlow() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is the Exception with message
     * "Failed".
     */
    void throwTraceFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwLoggedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printRecap(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate() {
        return new Date();
    }

    Date fetchNowDate() {
        return new Date();
    }

    public static void printBeacon(String[] args) {
        System.out.println("Hello");
    }

    void verifyTimeFlow() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printEcho(String[] args) {
        System.out.println("Hello");
    }

    void holdTenCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date readNowDate() {
        return new Date();
    }

    void pauseTenCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void iterateTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date dateOfNow() {
        return new Date();
    }

    void throwChainedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwNestedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
