package org.solneno.ntf.common;

/** Adapter for notification listener. 
 * Shouldn't be used directly, implement abstract <tt>notifyRecived()</tt> method.
 * 
 */
public abstract class WSNEventListener implements WSNJaxBEventListener{
	/** Implement to receive notifications. */
	@Override
	public abstract void notifyRecived(NotificationMessage notification);

	/** Exception handler. */
	@Override
	public void exceptionOccured(Exception exception) {;}
}
