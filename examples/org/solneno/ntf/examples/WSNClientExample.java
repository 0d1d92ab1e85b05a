/*
 * Every remote call goes through the single WSNClient built from the broker URL, and all of them
 * use the same JobState topic expression. The ids and the pull-point address returned by the setup
 * calls are kept in locals because the cleanup at the end passes them back. The pull point gets
 * its own subscription, so one notification reaches both the consumer and the pull point.
 */
package org.solneno.ntf.examples;

import org.solneno.comp.notification.ActivityStateType;
import org.solneno.ntf.client.WSNClient;
import org.solneno.ntf.client.WSNPublisher;
import org.solneno.ntf.client.WSNPullPointManager;
import org.solneno.ntf.common.NotificationMessage;
import org.solneno.ntf.common.TopicExpression;
import org.solneno.ntf.common.TopicsNamespaces;
import org.solneno.ntf.common.XMLHelper;
import org.w3c.dom.Node;

/**
 * Example: against a running broker and consumer, subscribes the consumer, registers a publisher,
 * sends an ActivityState, reads it back through a pull point and as the current message, then
 * cleans up. Each step prints its result.
 */
public class WSNClientExample {

	public static void main(String[] args) throws Exception {
		if (args.length != 2)
			throw new IllegalArgumentException("Usage: BROKER-URL CONSUMER-URL");
		WSNClient client = new WSNClient(args[0]);
		TopicExpression topic = new TopicExpression(TopicsNamespaces.JS_TOPIC_NAMESPACE, "JobState");

		// The returned id is what unsubscribe takes at the end.
		String subscription = client.getSubscriber().subscribe(args[1], topic, null, null);
		System.out.println("Subscribed " + args[1] + " to " + topic + ": " + subscription);
		WSNPullPointManager pullPoints = client.getPullPoint();
		// This address is used three times: as the subscription target, as the source of messages
		// and as the pull point to destroy.
		String pullPoint = pullPoints.createPullPoint();
		String pullSubscription = client.getSubscriber().subscribe(pullPoint, topic, null, null);
		System.out.println("Created pull point " + pullPoint + ", subscribed: " + pullSubscription);

		WSNPublisher publisher = client.getPublisher();
		System.out.println("Registered publisher: " + publisher.registerPublisher(null, null));
		ActivityStateType state = new ActivityStateType();
		state.setActivityId("urn:example:job:1");
		state.setStatus("RUNNING");
		publisher.sendNotify(topic, state);
		System.out.println("Sent ActivityState " + state.getActivityId() + " " + state.getStatus());

		// Notify is one-way: give the broker a moment to deliver it.
		Thread.sleep(1000);
		// The cast holds only while every message pulled here is an ActivityState; any other
		// content would throw ClassCastException.
		for (NotificationMessage nm : pullPoints.getMessages(pullPoint, "org.solneno.comp.notification"))
			System.out.println("Pull point message on " + nm.getTopic() + ": "
					+ ((ActivityStateType) nm.getMessage()).getStatus());
		NotificationMessage current = client.getCurrentMessageManager().getCurrentMessage(topic);
		// Unlike the pulled messages, this content is a DOM Node, so Status is read by element
		// name instead of through getStatus.
		System.out.println("Current message on " + current.getTopic() + " sent at " + current.getNotifyTime() + ": "
				+ XMLHelper.getElementValue((Node) current.getMessage(), "Status"));

		client.getSubscriber().unsubscribe(subscription);
		client.getSubscriber().unsubscribe(pullSubscription);
		publisher.destroyRegistration();
		pullPoints.destroyPullPoint(pullPoint);
		System.out.println("Unsubscribed, destroyed the registration and the pull point");
	}
}
