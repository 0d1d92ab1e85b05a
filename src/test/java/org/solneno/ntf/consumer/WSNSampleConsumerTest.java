/*
 * Runs WSNSampleConsumer.main with an address and a second argument of 0, sends one FINISHED
 * notification and checks what it prints. System.out is swapped for a buffer and restored in
 * finally. A second test checks that a single argument gives an IllegalArgumentException whose
 * message starts with Usage.
 */
package org.solneno.ntf.consumer;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.solneno.ntf.Loopback.JOB_STATE;
import static org.solneno.ntf.Loopback.activity;
import static org.solneno.ntf.Loopback.freeAddress;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.solneno.ntf.client.WSNClient;

public class WSNSampleConsumerTest {

	@Test
	public void printsEachNotificationBeforeAndAfterSleep() throws Exception {
		String address = freeAddress("http", "/sample");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			WSNSampleConsumer.main(new String[] { address, "0" });
			new WSNClient(address).getPublisher().sendNotify(JOB_STATE, activity("FINISHED"));
			// Polls up to 100 times every 100 ms, about 10 s in all, until the after-sleep line
			// appears.
			for (int i = 0; i < 100 && !out.toString().contains("after sleep"); i++)
				Thread.sleep(100);
		} finally {
			System.setOut(stdout);
		}
		String printed = out.toString();
		assertTrue(printed, printed.contains("Notify received: org.solneno.comp.notification.ActivityStateType@"));
		assertTrue(printed, printed.contains("for topic " + JOB_STATE + " - after sleep"));
	}

	@Test
	public void wrongArgumentCountGivesUsage() throws Exception {
		try {
			WSNSampleConsumer.main(new String[] { "http://localhost:1/sample" });
			fail("one argument");
		} catch (IllegalArgumentException expected) {
			assertTrue(expected.getMessage().startsWith("Usage"));
		}
	}
}
