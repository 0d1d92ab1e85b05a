package org.solneno.ntf.consumer;

/**
 * Basic Notification Consumer interface.
 */
public interface WSNConsumer
{
	/**
	 * Start listening for notifications.
	 * @param listener an instance of {@link org.solneno.ntf.common.WSNEventListener} interface.
	 * @throws Exception if consumer is already listening or {@code listener} is {@code null}.
	 */
	public void startListening(org.solneno.ntf.common.WSNEventListener listener) throws Exception ;
	/**
	 * Stop listening for notifications. 
	 * @throws Exception if consumer is not listening.
	 */
	public void stopListening() throws Exception ;
}
