package org.solneno.ntf;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.solneno.comp.notification.ActivityStateType;
import org.solneno.ntf.common.NotificationMessage;
import org.solneno.ntf.common.TopicExpression;
import org.solneno.ntf.common.TopicsNamespaces;
import org.solneno.ntf.common.WSNEventListener;

/** Test helpers: free loopback addresses, a sample message and a listener that queues what it gets. */
public class Loopback {

	public static final TopicExpression JOB_STATE = new TopicExpression(TopicsNamespaces.JS_TOPIC_NAMESPACE, "JobState");

	/** An address on localhost at a port free right now, e.g. http://localhost:41234/consumer. */
	public static String freeAddress(String scheme, String path) throws IOException {
		try (ServerSocket s = new ServerSocket(0)) {
			return scheme + "://localhost:" + s.getLocalPort() + path;
		}
	}

	public static ActivityStateType activity(String status) {
		ActivityStateType a = new ActivityStateType();
		a.setActivityId("urn:job:1");
		a.setStatus(status);
		return a;
	}

	/** Queues each notification; exceptions go to their own queue. */
	public static class QueueListener extends WSNEventListener {
		public final BlockingQueue<NotificationMessage> messages = new LinkedBlockingQueue<NotificationMessage>();
		public final BlockingQueue<Exception> exceptions = new LinkedBlockingQueue<Exception>();

		@Override
		public void notifyRecived(NotificationMessage notification) {
			messages.add(notification);
		}

		@Override
		public void exceptionOccured(Exception exception) {
			exceptions.add(exception);
		}

		/** The next notification, or null when none comes within the given milliseconds. */
		public NotificationMessage next(long millis) throws InterruptedException {
			return messages.poll(millis, TimeUnit.MILLISECONDS);
		}
	}
}
