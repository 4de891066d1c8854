/*
 * Unrelated helpers with no shared state. Clock-order methods compare a stored currentTimeMillis
 * value with later reads and print one of three messages. Other methods return a new Date, run an
 * empty ten-pass loop, or throw a RuntimeException wrapping a checked Exception. The static print
 * methods output "Hello" whatever args holds. None of them calls another, so they can be called in
 * any order.
 */
package com.mingle.wxsb.probes;

import java.util.Date;

public class GreetingProbe {

    /**
     * Ten passes with i from 0 to 9 and no work in the body.
     */
    void cycleTenSteps() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each comparison takes its own clock read, so the result depends on when the millisecond
     * changes. With now=7000, reads of 7000 and then 7000 print "Time stood still!", while 7000
     * and then 7001 print "moving forward". "Time travelling" needs the wall clock to move
     * backwards.
     */
    void checkTimeOrder() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getDateNow() {
        return new Date();
    }

    /**
     * args is ignored and the output is always "Hello" plus a line separator.
     */
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The catch turns the checked Exception into a RuntimeException with it as the cause, so this
     * method always throws.
     */
    void throwGreetingFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date with the current time on each call, so two calls can differ.
     */
    Date getSystemDate() {
        return new Date();
    }

    void scanClockOrder() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printGreetLine(String[] args) {
        System.out.println("Hello");
    }

    void inspectClockOrder() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockOrder() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void loopTenSteps() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getCurrentDate() {
        return new Date();
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    void repeatTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    void probeClockOrder() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    void countTenRounds() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Works the same way as checkTimeOrder: the stored first read is compared with two separate
     * later reads, one per branch test.
     */
    void auditClockOrder() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

}
