package org.solneno.ntf.consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.solneno.ntf.Loopback.JOB_STATE;
import static org.solneno.ntf.Loopback.activity;
import static org.solneno.ntf.Loopback.freeAddress;

import org.junit.Test;
import org.solneno.comp.notification.ActivityStateType;
import org.solneno.ntf.Loopback.QueueListener;
import org.solneno.ntf.client.WSNClient;
import org.solneno.ntf.common.NotificationMessage;
import org.w3c.dom.Element;

public class WSNConsumerBaseTest {

	/** Starts a consumer, sends one ActivityState to it through WSNClient and returns what arrived. */
	private NotificationMessage sendOne(String contextPath, QueueListener listener) throws Exception {
		String address = freeAddress("http", "/consumer");
		WSNConsumerBase consumer = new WSNConsumerBase(address, contextPath);
		consumer.startListening(listener);
		try {
			new WSNClient(address).getPublisher().sendNotify(JOB_STATE, activity("RUNNING"));
			NotificationMessage nm = listener.next(10000);
			assertNotNull("no notification arrived", nm);
			assertEquals(JOB_STATE, nm.getTopic());
			return nm;
		} finally {
			consumer.stopListening();
		}
	}

	@Test
	public void deliversUnmarshalledObjectWithTopic() throws Exception {
		NotificationMessage nm = sendOne("org.solneno.comp.notification", new QueueListener());
		assertEquals("RUNNING", ((ActivityStateType) nm.getMessage()).getStatus());
	}

	@Test
	public void deliversRawElementWithoutContextPath() throws Exception {
		NotificationMessage nm = sendOne(null, new QueueListener());
		Element e = (Element) nm.getMessage();
		assertEquals("ActivityState", e.getLocalName());
		assertEquals("RUNNING", e.getElementsByTagNameNS("*", "Status").item(0).getTextContent());
	}

	@Test
	public void deliversRawElementAfterUnmarshallingFails() throws Exception {
		QueueListener listener = new QueueListener();
		NotificationMessage nm = sendOne("org.solneno.ntf.messages.flight", listener);
		assertTrue(nm.getMessage() instanceof Element);
		assertFalse(listener.exceptions.isEmpty());
	}

	@Test
	public void listeningErrors() throws Exception {
		WSNConsumerBase consumer = new WSNConsumerBase(freeAddress("http", "/consumer"));
		try {
			consumer.stopListening();
			fail("stop when not listening");
		} catch (Exception expected) {
			assertEquals("Consumer is not listening", expected.getMessage());
		}
		try {
			consumer.startListening(null);
			fail("null listener");
		} catch (NullPointerException expected) {
		}
		System.setProperty(WSNConsumerBase.FIXED_THREAD_POOL_COUNT, "none");
		try {
			consumer.startListening(new QueueListener());
			fail("thread pool count that is not a number");
		} catch (NumberFormatException expected) {
		} finally {
			System.clearProperty(WSNConsumerBase.FIXED_THREAD_POOL_COUNT);
		}
		consumer.startListening(new QueueListener());
		try {
			consumer.startListening(new QueueListener());
			fail("start twice");
		} catch (Exception expected) {
			assertEquals("Consumer already listening", expected.getMessage());
		} finally {
			consumer.stopListening();
		}
	}
}
