/*
 * Integration tests that drive WSNClient's subscriber, publisher, pull point and current message
 * managers against a broker started once for the class. A single WSNConsumerBase consumer, with
 * one QueueListener, collects notifications for all the tests. start() runs first: it picks free
 * ports, starts the broker and then the consumer. Because that consumer and its queue are shared,
 * each test uses topics of its own and confirms that nothing unwanted came by sending a marker and
 * then waiting briefly. Delivery is asynchronous, so results are awaited on queues or by polling
 * pull points with timeouts.
 */
package org.solneno.ntf.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.solneno.ntf.Loopback.activity;
import static org.solneno.ntf.Loopback.freeAddress;

import java.util.ArrayList;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.brabelia.schemas.ntf._2011._04.NoCurrentMessageOnTopicFault;
import org.brabelia.schemas.ntf._2011._04.ResourceUnknownFault;
import org.brabelia.schemas.ntf._2011._04.UnableToDestroyPullPointFault;
import org.brabelia.schemas.ntf._2011._04.UnacceptableInitialTerminationTimeFault;
import org.brabelia.schemas.ntf._2011._04.UnacceptableTerminationTimeFault;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.solneno.comp.notification.ActivityStateType;
import org.solneno.core.sdk.security.AuthenticationModule;
import org.solneno.ntf.Loopback.QueueListener;
import org.solneno.ntf.common.MessageContent;
import org.solneno.ntf.common.MessagesNamespaces;
import org.solneno.ntf.common.NotificationMessage;
import org.solneno.ntf.common.TopicExpression;
import org.solneno.ntf.common.TopicsNamespaces;
import org.solneno.ntf.consumer.WSNConsumerBase;
import org.solneno.ntf.messages.flight.FlightDelayedType;
import org.w3c.dom.Element;

import broker.NotificationBrokerStandIn;

/** The client jobs through WSNClient, against the broker stand-in, with a WSNConsumerBase as consumer. */
public class WSNClientTest {

	/**
	 * Namespace of the ActivityState message; it is bound to a prefix in the content filter, and
	 * Status is looked up in it when the message comes back as a DOM element.
	 */
	private static final String MESSAGE_NS = "http://schemas.brabelia.org/comp/2011/04/notification/message";

	private static NotificationBrokerStandIn broker;
	private static String brokerURL;
	private static WSNConsumerBase consumer;
	private static String consumerURL;
	/**
	 * Shared by every test, so a notification one test leaves unread would be taken by a later
	 * test's next() call.
	 */
	private static final QueueListener received = new QueueListener();

	@BeforeClass
	public static void start() throws Exception {
		brokerURL = freeAddress("http", "/broker");
		broker = NotificationBrokerStandIn.start(brokerURL);
		consumerURL = freeAddress("http", "/consumer");
		// The colon-separated context path names two packages, so the consumer can unmarshal both
		// ActivityStateType and FlightDelayedType messages.
		consumer = new WSNConsumerBase(consumerURL, "org.solneno.comp.notification:org.solneno.ntf.messages.flight");
		consumer.startListening(received);
	}

	@AfterClass
	public static void stop() throws Exception {
		// The consumer stops before the broker.
		consumer.stopListening();
		broker.stop();
	}

	/** Each test has a topic of its own, so subscriptions of one never reach another. */
	private static TopicExpression topic(String name) {
		return new TopicExpression(TopicsNamespaces.JS_TOPIC_NAMESPACE, name);
	}

	/**
	 * Relative to now: inMillis(-60000) is a minute ago, and inMillis(3600000) is an hour ahead.
	 */
	private static XMLGregorianCalendar inMillis(long millis) throws Exception {
		GregorianCalendar c = new GregorianCalendar();
		c.setTimeInMillis(System.currentTimeMillis() + millis);
		return DatatypeFactory.newInstance().newXMLGregorianCalendar(c);
	}

	/** Reads the pull point until it hands over something; the broker delivers one-way Notifies in the background. */
	private static List<NotificationMessage> awaitMessages(WSNPullPointManager pullPoints, String pullPoint, String contextPath)
			throws Exception {
		// Reads up to 100 more times, 100 ms apart, for about 10 s in all, stopping at the first
		// non-empty result; after that the returned list may still be empty.
		List<NotificationMessage> messages = pullPoints.getMessages(pullPoint, contextPath);
		for (int i = 0; i < 100 && messages.isEmpty(); i++) {
			Thread.sleep(100);
			messages = pullPoints.getMessages(pullPoint, contextPath);
		}
		return messages;
	}

	private static String status(NotificationMessage nm) {
		assertNotNull("no notification arrived", nm);
		// The cast holds only when the consumer or pull point unmarshalled the message into an
		// ActivityStateType.
		return ((ActivityStateType) nm.getMessage()).getStatus();
	}

	/** Sends a marker that is delivered, and checks it is the only thing the consumer got. */
	private static void assertNothingElseDelivered(WSNClient client, TopicExpression markerTopic) throws Exception {
		// If a held-back message had arrived before the marker, the first assertion fails; if one
		// arrives within 300 ms after it, the second one does.
		client.getPublisher().sendNotify(markerTopic, activity("MARKER"));
		assertEquals("MARKER", status(received.next(10000)));
		assertNull(received.next(300));
	}

	@Test
	public void subscribeDeliversOnlyItsTopic() throws Exception {
		WSNClient client = new WSNClient(brokerURL);
		String id = client.getSubscriber().subscribe(consumerURL, topic("L1"), null, null);
		assertNotNull(id);
		// A topic with the same namespace but a different name, and one with the same name in
		// another namespace: both must miss the L1 subscription.
		client.getPublisher().sendNotify(topic("L1other"), activity("OTHER"));
		client.getPublisher().sendNotify(new TopicExpression("urn:another:namespace", "L1"), activity("OTHER"));
		client.getPublisher().sendNotify(topic("L1"), activity("RUNNING"));
		NotificationMessage nm = received.next(10000);
		assertEquals("RUNNING", status(nm));
		// Relies on TopicExpression equality over namespace and name.
		assertEquals(topic("L1"), nm.getTopic());
		assertNull(received.next(300));
	}

	@Test
	public void messageContentFilterHoldsBackWhatItRejects() throws Exception {
		WSNClient client = new WSNClient(brokerURL);
		// XPath filter whose prefix a is bound to MESSAGE_NS; of the two messages sent, only the
		// FAILED one passes.
		MessageContent failedOnly = new MessageContent("a:Status = 'FAILED'", Collections.singletonMap(MESSAGE_NS, "a"));
		client.getSubscriber().subscribe(consumerURL, topic("L1filter"), failedOnly, null);
		client.getPublisher().sendNotify(topic("L1filter"), activity("RUNNING"));
		client.getPublisher().sendNotify(topic("L1filter"), activity("FAILED"));
		assertEquals("FAILED", status(received.next(10000)));
		assertNull(received.next(300));
	}

	@Test
	public void terminationTimeEndsDelivery() throws Exception {
		WSNClient client = new WSNClient(brokerURL);
		try {
			// A termination time a minute in the past is rejected at subscribe time with a fault.
			client.getSubscriber().subscribe(consumerURL, topic("L1ended"), null, inMillis(-60000));
			fail("termination time already passed");
		} catch (UnacceptableInitialTerminationTimeFault expected) {
		}
		// This subscription ends one second from now; the 1.5 s sleep leaves 500 ms of margin
		// before LATE is sent.
		client.getSubscriber().subscribe(consumerURL, topic("L1ended"), null, inMillis(1000));
		client.getSubscriber().subscribe(consumerURL, topic("L1marker"), null, null);
		Thread.sleep(1500);
		client.getPublisher().sendNotify(topic("L1ended"), activity("LATE"));
		assertNothingElseDelivered(client, topic("L1marker"));
	}

	@Test
	public void unsubscribeStopsDeliveryAndUnknownIdsFault() throws Exception {
		WSNClient client = new WSNClient(brokerURL);
		WSNSubscriber subscriber = client.getSubscriber();
		String id = subscriber.subscribe(consumerURL, topic("L2"), null, null);
		subscriber.subscribe(consumerURL, topic("L2marker"), null, null);
		// Once unsubscribed, the id is unknown, so a repeated unsubscribe and a renew must both
		// fail with ResourceUnknownFault.
		subscriber.unsubscribe(id);
		client.getPublisher().sendNotify(topic("L2"), activity("AFTER"));
		assertNothingElseDelivered(client, topic("L2marker"));
		try {
			subscriber.unsubscribe(id);
			fail("unsubscribe an unknown id");
		} catch (ResourceUnknownFault expected) {
		}
		try {
			subscriber.renew(id, inMillis(60000));
			fail("renew an unknown id");
		} catch (ResourceUnknownFault expected) {
		}
	}

	@Test
	public void renewMovesTerminationTime() throws Exception {
		WSNClient client = new WSNClient(brokerURL);
		WSNSubscriber subscriber = client.getSubscriber();
		String id = subscriber.subscribe(consumerURL, topic("L2renew"), null, inMillis(1000));
		try {
			// A renewal to a past time fails and must leave the subscription as it was.
			subscriber.renew(id, inMillis(-60000));
			fail("renew to a time already passed");
		} catch (UnacceptableTerminationTimeFault expected) {
		}
		// Moves the end an hour ahead; the 1.5 s sleep passes the original one-second end, so
		// delivery of RENEWED shows the renewal took effect.
		subscriber.renew(id, inMillis(3600000));
		Thread.sleep(1500);
		client.getPublisher().sendNotify(topic("L2renew"), activity("RENEWED"));
		assertEquals("RENEWED", status(received.next(10000)));
	}

	@Test
	public void registerSendAndDestroyRegistration() throws Exception {
		WSNClient client = new WSNClient(brokerURL);
		client.getSubscriber().subscribe(consumerURL, topic("L3"), null, null);
		WSNPublisher publisher = client.getPublisher();
		String registration = publisher.registerPublisher(inMillis(60000), "http://localhost/publisher");
		assertNotNull(registration);
		// The publisher keeps the registration id it got; destroyRegistration() without an
		// argument uses that id and then clears it.
		assertEquals(registration, publisher.getRegistrationId());
		publisher.sendNotify(topic("L3"), activity("REGISTERED"));
		assertEquals("REGISTERED", status(received.next(10000)));
		publisher.destroyRegistration();
		assertNull(publisher.getRegistrationId());
		try {
			// Destroying the same id again through the explicit overload must fail with a fault.
			publisher.destroyRegistration(registration);
			fail("destroy a registration twice");
		} catch (ResourceUnknownFault expected) {
		}
	}

	@Test
	public void onePublisherSendsMessagesOfSeveralPackages() throws Exception {
		WSNClient client = new WSNClient(brokerURL);
		client.getSubscriber().subscribe(consumerURL, topic("L3mixed"), null, null);
		WSNPublisher publisher = client.getPublisher();
		FlightDelayedType flight = new FlightDelayedType();
		flight.setFlightID("LO281");
		NotificationMessage again = new NotificationMessage();
		again.setTopic(topic("L3mixed"));
		again.setMessage(activity("AGAIN"));
		// Three sends with three results in send order; the flight message is from another package
		// and comes back unmarshalled through the consumer's two-package context path.
		publisher.sendNotify(topic("L3mixed"), activity("FIRST"));
		publisher.sendNotify(topic("L3mixed"), flight);
		publisher.sendNotify(again);
		assertEquals("FIRST", status(received.next(10000)));
		assertEquals("LO281", ((FlightDelayedType) received.next(10000).getMessage()).getFlightID());
		assertEquals("AGAIN", status(received.next(10000)));
	}

	@Test
	public void pullPointQueuesMessagesUntilRead() throws Exception {
		WSNClient client = new WSNClient(brokerURL);
		WSNPullPointManager pullPoints = client.getPullPoint();
		String pullPoint = pullPoints.createPullPoint();
		// The message only shows the pull point's address when the check fails.
		assertTrue(pullPoint, pullPoint.startsWith(brokerURL));
		client.getSubscriber().subscribe(pullPoint, topic("L4"), null, null);
		client.getPublisher().sendNotify(topic("L4"), activity("RAW"));

		// A null context path leaves messages as DOM elements, so the raw ActivityState element is
		// checked by its local name.
		List<NotificationMessage> raw = awaitMessages(pullPoints, pullPoint, null);
		assertEquals(1, raw.size());
		assertEquals(topic("L4"), raw.get(0).getTopic());
		assertEquals("ActivityState", ((Element) raw.get(0).getMessage()).getLocalName());
		// Reading the pull point empties it, so a second read returns nothing.
		assertTrue(pullPoints.getMessages(pullPoint, null).isEmpty());

		client.getPublisher().sendNotify(topic("L4"), activity("OBJECT"));
		// With a context path, the same pull point hands back unmarshalled objects.
		List<NotificationMessage> objects = awaitMessages(pullPoints, pullPoint, "org.solneno.comp.notification");
		assertEquals("OBJECT", status(objects.get(0)));
		assertEquals(topic("L4"), objects.get(0).getTopic());

		// Once destroyed, the pull point cannot be read (ResourceUnknownFault), and a second
		// destroy fails with UnableToDestroyPullPointFault.
		pullPoints.destroyPullPoint(pullPoint);
		try {
			pullPoints.getMessages(pullPoint, null);
			fail("read a destroyed pull point");
		} catch (ResourceUnknownFault expected) {
		}
		try {
			pullPoints.destroyPullPoint(pullPoint);
			fail("destroy a pull point twice");
		} catch (UnableToDestroyPullPointFault expected) {
		}
	}

	@Test
	public void getMessagesLoopHandsMessagesToListenerUntilStopped() throws Exception {
		WSNClient client = new WSNClient(brokerURL);
		WSNPullPointManager pullPoints = client.getPullPoint();
		String pullPoint = pullPoints.createPullPoint();
		client.getSubscriber().subscribe(pullPoint, topic("L4loop"), null, null);
		QueueListener looped = new QueueListener();
		WSNPullPointManager.GetMessagesLoop loop = pullPoints.startGetMessagesLoop(pullPoint, looped,
				"org.solneno.comp.notification", 5, 30);
		client.getPublisher().sendNotify(topic("L4loop"), activity("LOOPED"));
		NotificationMessage nm = looped.next(10000);
		assertEquals("LOOPED", status(nm));
		assertEquals(topic("L4loop"), nm.getTopic());

		// The 100 ms sleep gives the loop time to end; STOPPED must then stay in the pull point,
		// where awaitMessages finds it.
		pullPoints.stopGetMessagesLoop(loop);
		Thread.sleep(100);
		client.getPublisher().sendNotify(topic("L4loop"), activity("STOPPED"));
		assertNull(looped.next(500));
		assertEquals("STOPPED", status(awaitMessages(pullPoints, pullPoint, "org.solneno.comp.notification").get(0)));
	}

	@Test
	public void loopsOnTwoPullPointsOfOneManagerKeepTheirMessagesApart() throws Exception {
		WSNClient client = new WSNClient(brokerURL);
		WSNPullPointManager pullPoints = client.getPullPoint();
		// Each of the two pull points has its own topic and listener; after 50 rounds of
		// alternating sends, each listener must get exactly 50 messages, all on its own topic.
		QueueListener[] listeners = { new QueueListener(), new QueueListener() };
		List<WSNPullPointManager.GetMessagesLoop> loops = new ArrayList<WSNPullPointManager.GetMessagesLoop>();
		for (int i = 0; i < 2; i++) {
			String pullPoint = pullPoints.createPullPoint();
			client.getSubscriber().subscribe(pullPoint, topic("L4apart" + i), null, null);
			loops.add(pullPoints.startGetMessagesLoop(pullPoint, listeners[i], "org.solneno.comp.notification", 1, 1));
		}
		WSNPublisher publisher = client.getPublisher();
		try {
			for (int n = 0; n < 50; n++)
				for (int i = 0; i < 2; i++)
					publisher.sendNotify(topic("L4apart" + i), activity("M" + n));
			for (int i = 0; i < 2; i++)
				for (int n = 0; n < 50; n++)
					assertEquals(topic("L4apart" + i), listeners[i].next(10000).getTopic());
		} finally {
			// Runs even when an assertion fails, so no loop keeps polling after the test.
			for (WSNPullPointManager.GetMessagesLoop loop : loops)
				pullPoints.stopGetMessagesLoop(loop);
		}
	}

	@Test
	public void currentMessageIsTheLastPublished() throws Exception {
		WSNClient client = new WSNClient(brokerURL);
		WSNCurrentMessageManager current = client.getCurrentMessageManager();
		try {
			// Before anything is published on the topic, asking for its current message faults.
			current.getCurrentMessage(topic("L5"));
			fail("no message published yet");
		} catch (NoCurrentMessageOnTopicFault expected) {
		}
		long before = System.currentTimeMillis();
		client.getPublisher().sendNotify(topic("L5"), activity("FIRST"));
		client.getPublisher().sendNotify(topic("L5"), activity("LAST"));
		NotificationMessage nm = current.getCurrentMessage(topic("L5"));
		assertEquals(topic("L5"), nm.getTopic());
		// The current message comes back as a DOM element, so Status is read through its namespace
		// rather than through a typed object.
		Element message = (Element) nm.getMessage();
		assertEquals("LAST", message.getElementsByTagNameNS(MESSAGE_NS, "Status").item(0).getTextContent());
		long sent = nm.getNotifyTime().toGregorianCalendar().getTimeInMillis();
		// Allows one second either side of the send window, for example a notify time up to 1000
		// ms before before.
		assertTrue(sent >= before - 1000 && sent <= System.currentTimeMillis() + 1000);
	}

	/** A caller's module: counts the ports it sets up and the messages its handler sees. */
	static class CountingModule implements AuthenticationModule {
		/**
		 * Identity set, so each distinct stub is counted once even if stubs compare equal.
		 */
		final Set<BindingProvider> ports = Collections.newSetFromMap(new IdentityHashMap<BindingProvider, Boolean>());
		/**
		 * Synchronized because the handler may run on threads other than the test's own.
		 */
		final List<Boolean> messages = Collections.synchronizedList(new ArrayList<Boolean>());

		public void init(BindingProvider port) {
			ports.add(port);
		}

		public SOAPHandler<SOAPMessageContext> getSOAPHandler() {
			return new SOAPHandler<SOAPMessageContext>() {
				public boolean handleMessage(SOAPMessageContext context) {
					// Records each message's direction: TRUE for outbound, FALSE for inbound.
					messages.add((Boolean) context.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY));
					return true;
				}

				public boolean handleFault(SOAPMessageContext context) {
					return true;
				}

				public void close(MessageContext context) {
				}

				public Set<QName> getHeaders() {
					return null;
				}
			};
		}
	}

	@Test
	public void authenticationModulesSeeEveryPortAndMessage() throws Exception {
		CountingModule transport = new CountingModule();
		CountingModule message = new CountingModule();
		WSNClient client = new WSNClient(brokerURL, transport, message);
		WSNSubscriber subscriber = client.getSubscriber();
		WSNPublisher publisher = client.getPublisher();
		WSNPullPointManager pullPoints = client.getPullPoint();
		WSNCurrentMessageManager current = client.getCurrentMessageManager();
		// Eight ports across the four managers must reach the transport module's init; each
		// contains check ties one named stub to that set.
		assertEquals(2 + 3 + 2 + 1, transport.ports.size());
		assertTrue(transport.ports.contains(subscriber.producerStub));
		assertTrue(transport.ports.contains(publisher.publisherRegMngr));
		assertTrue(transport.ports.contains(pullPoints.pullPointStub));
		assertTrue(transport.ports.contains(current.producerStub));
		// The message-layer module's init is never called.
		assertTrue(message.ports.isEmpty());

		subscriber.subscribe(consumerURL, topic("L6"), null, null);
		publisher.sendNotify(topic("L6"), activity("AUTHENTICATED"));
		assertEquals("AUTHENTICATED", status(received.next(10000)));
		// Subscribe: request and reply; Notify: one way.
		assertEquals(3, message.messages.size());
		// The transport module's handler also runs on every message.
		assertEquals(3, transport.messages.size());
		// The Subscribe request and the Notify go out, and only the Subscribe reply comes in.
		assertEquals(2, Collections.frequency(message.messages, Boolean.TRUE));
	}
}
