package org.solneno.ntf.client;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.soap.AddressingFeature;

import org.oasis_open.docs.wsn.b_2.CreatePullPointResponse;
import org.oasis_open.docs.wsn.b_2.DestroyPullPoint;
import org.oasis_open.docs.wsn.b_2.GetMessages;
import org.oasis_open.docs.wsn.b_2.GetMessagesResponse;
import org.oasis_open.docs.wsn.b_2.NotificationMessageHolderType;
import org.solneno.ntf.common.NotificationMessage;
import org.solneno.ntf.common.TopicExpression;
import org.solneno.ntf.common.WSNEventListener;
import org.solneno.ntf.common.XMLHelper;
import org.solneno.ntf.consumer.jaxws.NamespaceHandler;
import org.brabelia.schemas.ntf._2011._04.CreatePullPoint;
import org.brabelia.schemas.ntf._2011._04.PullPoint;
import org.brabelia.schemas.ntf._2011._04.ResourceUnknownFault;
import org.brabelia.schemas.ntf._2011._04.UnableToCreatePullPointFault;
import org.brabelia.schemas.ntf._2011._04.UnableToDestroyPullPointFault;

/**
 * Manages PullPoints and allows reading messages from it. PullPoint stores 
 * messages to a pull client.
 *
 */
public class WSNPullPointManager {

	protected CreatePullPoint createPullPointStub;
	protected PullPoint pullPointStub;

	/**
	 * Both values reach Timer.schedule as milliseconds. The first poll runs after 5 ms, and later
	 * polls run 30 ms after the previous run.
	 */
	private int default_delay = 5;
	private int default_interval = 30;

	protected WSNPullPointManager(WSNClient.PrivateMethods pm) throws MalformedURLException {

		// Each stub gets its own AddressingFeature, switched on or off by pm.isUseWSA(), and
		// starts out aimed at the broker URL.
		createPullPointStub = pm.getService().getCreatePullPoint(new AddressingFeature(pm.isUseWSA()));
		((BindingProvider) createPullPointStub).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, pm.getNotificationBrokerURL());

		pullPointStub = pm.getService().getPullPoint(new AddressingFeature(pm.isUseWSA()));
		((BindingProvider) pullPointStub).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, pm.getNotificationBrokerURL());

		// Transport-layer setup is optional. When pm supplies none, the stubs are used exactly as
		// built.
		if (pm.getTransportLayerAM() != null) {
			pm.getTransportLayerAM().init((BindingProvider) createPullPointStub);
			pm.getTransportLayerAM().init((BindingProvider) pullPointStub);
		}
	}

	/**
	 * Creates PullPoint which stores messages sent to a pull client.
	 * @return PullPoint's endpoint.
	 * @throws UnableToCreatePullPointFault
	 */
	public String createPullPoint() throws UnableToCreatePullPointFault {

		org.oasis_open.docs.wsn.b_2.CreatePullPoint cpp = new org.oasis_open.docs.wsn.b_2.CreatePullPoint();
		CreatePullPointResponse cppr = this.createPullPointStub.createPullPoint(cpp);

		// The endpoint returned is only the text of the Address element in the reply; other parts
		// of the reference are dropped.
		return XMLHelper.getElementValue(cppr.getPullPoint(), "Address");
	}

	/**
	 * Destroys PullPoint.
	 * @param ppURL PullPoint's endpoint (from createPullPoint).
	 * @throws UnableToDestroyPullPointFault
	 */
	public void destroyPullPoint(String ppURL) throws UnableToDestroyPullPointFault {
		DestroyPullPoint dpp = new DestroyPullPoint();

		synchronized (pullPointStub) {
			((BindingProvider) pullPointStub).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, ppURL);
			this.pullPointStub.destroyPullPoint(dpp);
		}
	}

	/**
	 * Retrieves messages from PullPoint.
	 * @param ppURL PullPoint's endpoint (from createPullPoint).
	 * @param messagesContextPath Additional contextPath for messages (JAXBContext's path).
	 * @return List of messages received from a PullPoint.
	 * @throws JAXBException
	 * @throws ResourceUnknownFault
	 */
	@SuppressWarnings("unchecked")
	public List<NotificationMessage> getMessages(String ppURL, String messagesContextPath) throws JAXBException, ResourceUnknownFault {
		JAXBContext jaxbContext = null;
		
		// A null path skips unmarshalling, and callers then get the raw xsd:any content. The
		// context is built again on every call.
		if (messagesContextPath != null)
			jaxbContext = JAXBContext.newInstance(messagesContextPath);
		
		GetMessages gm = new GetMessages();
		GetMessagesResponse gmr;
		String topicNS;
		// The stub is shared with the loops' timer threads, so its address and response context
		// are held for this call alone.
		synchronized (pullPointStub) {
			((BindingProvider) pullPointStub).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, ppURL);
			gmr = this.pullPointStub.getMessages(gm);
			// This must be read after getMessages, because the response context reflects the last call
			// on this stub. If the key is absent, the namespace is null.
			topicNS  = (String) ((BindingProvider) pullPointStub).getResponseContext().get(NamespaceHandler.TNS_NAMESPACE_MSG_CTX_PROPERTY);
		}

		List<NotificationMessage> lm = new ArrayList<NotificationMessage>();
		
		if (jaxbContext != null) {
			Unmarshaller um = jaxbContext.createUnmarshaller();

			for (NotificationMessageHolderType nmh : gmr.getNotificationMessage()) {

				// The prefix is dropped, e.g. "tns:jobState" yields "jobState"; a value without ':'
				// is taken whole.
				String[] topicVal = nmh.getTopic().getValue().split(":");

				TopicExpression topicExpr = new TopicExpression(topicNS, topicVal.length > 1 ? topicVal[1] : topicVal[0]);

				// The content must be a DOM Node whose root maps to a JAXBElement. A root bound to
				// an @XmlRootElement class comes back unwrapped and makes this cast throw.
				JAXBElement<Object> msgObj = (JAXBElement<Object>) um.unmarshal((org.w3c.dom.Node) nmh.getMessage().getAny());

				NotificationMessage nm = new NotificationMessage();
				nm.setMessage(msgObj.getValue());
				nm.setTopic(topicExpr);
				
				lm.add(nm);
			}
		} 
		else {

			for (NotificationMessageHolderType nmh : gmr.getNotificationMessage()) {

				String[] topicVal = nmh.getTopic().getValue().split(":");

				TopicExpression topicExpr = new TopicExpression(topicNS, topicVal.length > 1 ? topicVal[1] : topicVal[0]);
				
				NotificationMessage nm = new NotificationMessage();
				nm.setMessage(nmh.getMessage().getAny());
				nm.setTopic(topicExpr);
				
				lm.add(nm);
			}
		}
		
		return lm;
	}

	/**
	 * One task serves one loop. Its JAXBContext is built once, and each poll reuses it with a
	 * fresh Unmarshaller.
	 */
	private class GetMessagesTask extends TimerTask {
		String ppURL;
		WSNEventListener l;
		JAXBContext jaxbContext = null;
		
		private GetMessagesTask(String ppURL, WSNEventListener l, String messagesContextPath) throws JAXBException {
			if (messagesContextPath != null)
				jaxbContext = JAXBContext.newInstance(messagesContextPath);
			
			this.ppURL = ppURL;
			this.l = l;
		}

		@SuppressWarnings("unchecked")
		private void getMessages(String ppURL, WSNEventListener l) throws ResourceUnknownFault, JAXBException {
			GetMessages gm = new GetMessages();
			GetMessagesResponse gmr;
			String topicNS;
			synchronized (pullPointStub) {
				((BindingProvider) pullPointStub).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, ppURL);
				gmr = pullPointStub.getMessages(gm);
				topicNS  = (String) ((BindingProvider) pullPointStub).getResponseContext().get(NamespaceHandler.TNS_NAMESPACE_MSG_CTX_PROPERTY);
			}

			if (jaxbContext != null) {
				Unmarshaller um = jaxbContext.createUnmarshaller();

				for (NotificationMessageHolderType nmh : gmr.getNotificationMessage()) {
					String[] topicVal = nmh.getTopic().getValue().split(":");
					JAXBElement<Object> msgObj = (JAXBElement<Object>) um.unmarshal((org.w3c.dom.Node) nmh.getMessage().getAny());
					
					NotificationMessage nm = new NotificationMessage();
					nm.setMessage(msgObj.getValue());
					nm.setTopic(new TopicExpression(topicNS, topicVal.length > 1 ? topicVal[1] : topicVal[0]));
					
					// The listener is called on the Timer thread, once per message and in reply
					// order.
					l.notifyRecived(nm);
				}

			} else {

				for (NotificationMessageHolderType nmh : gmr.getNotificationMessage()) {
					String[] topicVal = nmh.getTopic().getValue().split(":");
					
					NotificationMessage nm = new NotificationMessage();
					nm.setMessage(nmh.getMessage().getAny());
					nm.setTopic(new TopicExpression(topicNS, topicVal.length > 1 ? topicVal[1] : topicVal[0]));
					
					l.notifyRecived(nm);
				}
			}
		}

		public void run() {

			// Exceptions are caught so they do not escape run. An uncaught one would end the Timer
			// thread and silently stop all further polls.
			try {
				getMessages(ppURL, l);

			} catch (Exception e) {
				e.printStackTrace();
				l.exceptionOccured(e);
			}
		}
	}

	/**
	 * Each loop owns a new Timer with its own thread. That thread keeps running until finish
	 * cancels it.
	 */
	public class GetMessagesLoop {

		private GetMessagesLoop(String ppURL, WSNEventListener l, String messagesContextPath, int delay, int interval) throws JAXBException {

			gmt = new GetMessagesTask(ppURL, l, messagesContextPath);
			gmTimer = new Timer();
			// A negative delay or a non-positive interval makes schedule throw
			// IllegalArgumentException, so no loop is returned.
			gmTimer.schedule(gmt, delay, interval); 
		}

		private Timer gmTimer;
		private GetMessagesTask gmt;

		private void finish() {
			// Cancel stops future polls only. A poll already in progress completes, and its
			// listener calls still happen.
			this.gmTimer.cancel();
		}
	}

	/**
	 * Starts listening loop for PullPoint. The listener is notified about new messages in PullPoint.
	 * Allows customization of initial delay and interval.
	 * @param ppURL PullPoint's endpoint.
	 * @param l Listener to notify about new messages.
	 * @param messagesContextPath Additional contextPath for messages (JAXBContext's path).
	 * @param delay Initial delay in milliseconds.
	 * @param interval Delay in milliseconds between loops.
	 * @return GetMessagesLoop object to stop the loop with stopGetMessagesLoop.
	 * @throws JAXBException
	 */
	public GetMessagesLoop startGetMessagesLoop (String ppURL, WSNEventListener l, String messagesContextPath, int delay, int interval) throws JAXBException {

		return new GetMessagesLoop(ppURL, l, messagesContextPath, delay, interval);
	}

	/**
	 * Starts listening loop for PullPoint. The listener is notified about new messages in PullPoint.
	 * Allows customization of initial delay and interval.
	 * @param ppURL PullPoint's endpoint.
	 * @param l Listener to notify about new messages.
	 * @param delay Initial delay in milliseconds.
	 * @param interval Delay in milliseconds between loops.
	 * @return GetMessagesLoop object to stop the loop with stopGetMessagesLoop.
	 * @throws JAXBException
	 */
	public GetMessagesLoop startGetMessagesLoop (String ppURL,WSNEventListener l, int delay, int interval) throws JAXBException {

		return new GetMessagesLoop(ppURL, l, null, delay, interval);
	}

	/**
	 * Starts listening loop for PullPoint. The listener is notified about new messages in PullPoint.
	 * Loop execution settings are default.
	 * @param ppURL PullPoint's endpoint.
	 * @param l Listener to notify about new messages.
	 * @return GetMessagesLoop object to stop the loop with stopGetMessagesLoop.
	 * @throws JAXBException
	 */
	public GetMessagesLoop startGetMessagesLoop (String ppURL,WSNEventListener l) throws JAXBException {

		return new GetMessagesLoop(ppURL, l, null, default_delay, default_interval);
	}

	/**
	 * Stops GetMessagesLoop associated with GetMessagesLoop object provided by startGetMessagesLoop.
	 * @param gml GetMessagesLoop to stop.
	 */
	public void stopGetMessagesLoop(GetMessagesLoop gml) {
		gml.finish();
	}

}
