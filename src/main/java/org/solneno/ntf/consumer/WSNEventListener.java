package org.solneno.ntf.consumer;

import javax.xml.bind.JAXBException;

import org.oasis_open.docs.wsn.b_2.Notify;
import org.solneno.ntf.common.TopicExpression;

/**
 * Notification listener interface.
 */
public interface WSNEventListener
{
	/**
	 * Called when a notification is received.
	 * @param topic topic value
	 * @param message notification message
	 */
	public void notifyRecived(TopicExpression topic, Object message) ;
	
	/**
	 * Called when an exception occurs while unmarshalling incoming message. 
	 * @param rawNotifyMessage object representing incoming message
	 * @param exception encountered exception
	 */
	public void unmarshalingExceptionOccured(Notify rawNotifyMessage, JAXBException exception) ;
}
