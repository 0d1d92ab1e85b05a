/*
 * Checks WSNConsumerBase over plain HTTP. A notification must reach the listener unmarshalled
 * through the given JAXB context path, or as a DOM Element when there is no path or unmarshalling
 * fails. Most tests go through sendOne, which starts a consumer on a free address, sends one
 * RUNNING ActivityState on JOB_STATE, waits up to 10000 for it and stops the consumer in finally.
 * Other tests cover serving threads ending after stopListening, a two-message batch whose second
 * message needs raw delivery, and the errors that startListening and stopListening raise.
 */
package org.solneno.ntf.consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.solneno.ntf.Loopback.JOB_STATE;
import static org.solneno.ntf.Loopback.activity;
import static org.solneno.ntf.Loopback.freeAddress;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;
import javax.xml.transform.dom.DOMResult;
import javax.xml.ws.BindingProvider;

import org.brabelia.schemas.ntf._2011._04.NotificationConsumer;
import org.brabelia.schemas.ntf._2011._04.QCGNotification;
import org.junit.Test;
import org.oasis_open.docs.wsn.b_2.NotificationMessageHolderType;
import org.oasis_open.docs.wsn.b_2.Notify;
import org.oasis_open.docs.wsn.b_2.TopicExpressionType;
import org.solneno.comp.notification.ActivityStateType;
import org.solneno.comp.notification.ObjectFactory;
import org.solneno.ntf.Loopback.QueueListener;
import org.solneno.ntf.client.WSNClient;
import org.solneno.ntf.common.NotificationMessage;
import org.solneno.ntf.messages.flight.FlightDelayedType;
import org.w3c.dom.Document;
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
		// With a null context path the message stays a DOM element; "*" finds Status in any
		// namespace.
		NotificationMessage nm = sendOne(null, new QueueListener());
		Element e = (Element) nm.getMessage();
		assertEquals("ActivityState", e.getLocalName());
		assertEquals("RUNNING", e.getElementsByTagNameNS("*", "Status").item(0).getTextContent());
	}

	@Test
	public void deliversRawElementAfterUnmarshallingFails() throws Exception {
		QueueListener listener = new QueueListener();
		// The flight package has no ActivityState, so unmarshalling fails. The element is still
		// delivered, and the failure reaches the listener's exceptions list.
		NotificationMessage nm = sendOne("org.solneno.ntf.messages.flight", listener);
		assertTrue(nm.getMessage() instanceof Element);
		assertFalse(listener.exceptions.isEmpty());
	}

	@Test
	public void stopListeningEndsTheThreadsThatServedNotifications() throws Exception {
		// A copy-on-write list, because notifyRecived runs on the consumer's serving thread rather
		// than the test thread.
		final List<Thread> servers = new CopyOnWriteArrayList<Thread>();
		sendOne(null, new QueueListener() {
			@Override
			public void notifyRecived(NotificationMessage notification) {
				servers.add(Thread.currentThread());
				super.notifyRecived(notification);
			}
		});
		// sendOne has already called stopListening, so the first serving thread must end within
		// the 5000 ms join.
		servers.get(0).join(5000);
		assertFalse(servers.get(0).isAlive());
	}

	/** One message of a Notify, its content marshalled to DOM as WSNPublisher does. */
	private static NotificationMessageHolderType holder(String topicValue, JAXBElement<?> message) throws Exception {
		DOMResult dom = new DOMResult();
		// The context covers both packages so that either payload can be marshalled; the result
		// node is a Document whose root is the payload element.
		JAXBContext.newInstance("org.solneno.comp.notification:org.solneno.ntf.messages.flight").createMarshaller().marshal(message, dom);
		NotificationMessageHolderType holder = new NotificationMessageHolderType();
		holder.setTopic(new TopicExpressionType());
		holder.getTopic().setValue(topicValue);
		holder.setMessage(new NotificationMessageHolderType.Message());
		holder.getMessage().setAny(((Document) dom.getNode()).getDocumentElement());
		return holder;
	}

	@Test
	public void batchFallsBackToRawDeliveryForTheMessagesNotYetDelivered() throws Exception {
		String address = freeAddress("http", "/consumer");
		WSNConsumerBase consumer = new WSNConsumerBase(address, "org.solneno.comp.notification");
		QueueListener listener = new QueueListener();
		consumer.startListening(listener);
		try {
			FlightDelayedType flight = new FlightDelayedType();
			flight.setFlightID("LO281");
			Notify batch = new Notify();
			// The first message is an ActivityState, which the consumer's context path can
			// unmarshal.
			batch.getNotificationMessage().add(holder("tns:JobState", new ObjectFactory().createActivityState(activity("RUNNING"))));
			// Not in the consumer's context path, and a topic without a prefix.
			batch.getNotificationMessage().add(holder("FlightDelayed",
					new org.solneno.ntf.messages.flight.ObjectFactory().createFlightDelayed(flight)));
			// A raw port is used instead of WSNClient so that one Notify carries both messages.
			NotificationConsumer port = new QCGNotification(QCGNotification.class.getResource("/wsdl/QCGNotification.wsdl"),
					new QName("http://schemas.brabelia.org/ntf/2011/04", "QCGNotification")).getNotificationConsumer();
			((BindingProvider) port).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, address);
			port.notify(batch);

			// Expected order: first the unmarshalled ActivityState, then the flight message as a
			// raw element with its unprefixed topic value kept.
			assertEquals("RUNNING", ((ActivityStateType) listener.next(10000).getMessage()).getStatus());
			NotificationMessage raw = listener.next(10000);
			assertNotNull("the second message was lost", raw);
			assertEquals("FlightDelayed", ((Element) raw.getMessage()).getLocalName());
			assertEquals("FlightDelayed", raw.getTopic().getTopicValue());
			// A short wait of 300 must find nothing, so the fallback does not deliver any message
			// twice.
			assertNull(listener.next(300));
		} finally {
			consumer.stopListening();
		}
	}

	@Test
	public void listeningErrors() throws Exception {
		// The one-argument constructor gives no context path.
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
		// The pool size is read from this property when listening starts, so a non-numeric value
		// fails there. The finally clears the property so later starts are not affected.
		System.setProperty(WSNConsumerBase.FIXED_THREAD_POOL_COUNT, "none");
		try {
			consumer.startListening(new QueueListener());
			fail("thread pool count that is not a number");
		} catch (NumberFormatException expected) {
		} finally {
			System.clearProperty(WSNConsumerBase.FIXED_THREAD_POOL_COUNT);
		}
		// The failed starts left the consumer not listening, so this start succeeds.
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
