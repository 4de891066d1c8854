/*
 * Checks four probe classes by their behaviour alone, collecting their methods as Consumer,
 * Runnable and Supplier references. A helper captures what a call prints to System.out. Every
 * print method must print Hello for a null or a one-element array, and every clock comparison must
 * print one of three fixed lines. Every date method must return a new Date within the call's time
 * window. Every failure method must throw a RuntimeException whose cause is a plain Exception with
 * the message "Failed".
 */
package com.mingle.wxsb.probes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;
import org.junit.Test;

public class ProbesTest {

    /**
     * Swaps System.out for a buffer and restores it in the finally block, even if the call throws;
     * trimming drops the newline println adds.
     */
    private static String printed(Runnable call) {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Autoflush pushes each println into the buffer before it is read.
        System.setOut(new PrintStream(buffer, true));
        try {
            call.run();
        } finally {
            System.setOut(out);
        }
        return buffer.toString().trim();
    }

    @Test
    public void printMethodsSayHelloWhateverTheArguments() {
        List<Consumer<String[]>> prints = Arrays.asList(
                ClockProbe::printHi, ClockProbe::printGreeting, ClockProbe::printSimple,
                ClockProbe::printWelcome, ClockProbe::printSalutation,
                DelayProbe::printBanner, DelayProbe::printNotice, DelayProbe::printMessage,
                ErrorProbe::printSignal, ErrorProbe::printIntro, ErrorProbe::printRecap,
                ErrorProbe::printBeacon, ErrorProbe::printEcho,
                GreetingProbe::printSalute, GreetingProbe::printGreetLine, GreetingProbe::printStatus,
                GreetingProbe::printHelloWorld, GreetingProbe::printTitle, GreetingProbe::printFarewell);
        for (Consumer<String[]> print : prints) {
            // A null argument must not change the output.
            assertEquals("Hello", printed(() -> print.accept(null)));
            assertEquals("Hello", printed(() -> print.accept(new String[] {"x"})));
        }
    }

    @Test
    public void clockMethodsPrintOneOfTheThreeLinesAndGiveFreshDates() {
        ClockProbe clock = new ClockProbe();
        DelayProbe delay = new DelayProbe();
        ErrorProbe error = new ErrorProbe();
        GreetingProbe greeting = new GreetingProbe();
        List<Runnable> comparisons = Arrays.asList(
                clock::reportClockDirection, clock::compareClockTicks, clock::detectTimeShift,
                clock::checkClockFlow, delay::compareDelayTicks, delay::checkDelayDrift,
                delay::measureDelayShift, error::compareTimeFlow, error::verifyTimeFlow,
                greeting::checkTimeOrder, greeting::scanClockOrder, greeting::inspectClockOrder,
                greeting::verifyClockOrder, greeting::probeClockOrder, greeting::auditClockOrder);
        // The three lines a comparison may print, whatever the clock reads.
        List<String> lines = Arrays.asList("Time travelling, woo hoo!", "Time stood still!",
                "Ok, time still moving forward");
        for (Runnable comparison : comparisons) {
            assertTrue(lines.contains(printed(comparison)));
        }
        List<Supplier<Date>> dates = Arrays.asList(
                clock::currentDate, clock::snapshotDate, clock::nowDate, clock::fetchDate,
                delay::currentInstant, delay::dateStamp, delay::nowTimestamp, delay::readDate,
                delay::dateSnapshot, error::captureDate, error::sampleDate, error::fetchNowDate,
                error::readNowDate, error::dateOfNow, greeting::getDateNow, greeting::getSystemDate,
                greeting::getCurrentDate);
        for (Supplier<Date> date : dates) {
            // The window is taken around the call, so a fresh date lies between before and the
            // time read after it.
            long before = System.currentTimeMillis();
            Date first = date.get();
            assertTrue(first.getTime() >= before && first.getTime() <= System.currentTimeMillis());
            // A second call must return a different Date object.
            assertNotSame(first, date.get());
        }
    }

    @Test
    public void failureMethodsWrapTheFailedException() {
        ClockProbe clock = new ClockProbe();
        DelayProbe delay = new DelayProbe();
        ErrorProbe error = new ErrorProbe();
        GreetingProbe greeting = new GreetingProbe();
        List<Runnable> failures = Arrays.asList(
                clock::rethrowAsRuntime, clock::throwWrappedFailure, clock::wrapFailure,
                clock::raiseFailure, clock::throwWrappedError, delay::failWithCause,
                delay::throwDelayFault, error::throwTraceFault, error::throwLoggedFault,
                error::throwChainedFault, error::throwNestedFault, greeting::throwGreetingFault);
        for (Runnable failure : failures) {
            // assertThrows returns the thrown exception for the checks on its cause.
            RuntimeException e = assertThrows(RuntimeException.class, failure::run);
            // The cause must be exactly Exception, not a subclass, with the message "Failed".
            assertEquals(Exception.class, e.getCause().getClass());
            assertEquals("Failed", e.getCause().getMessage());
        }
    }
}
