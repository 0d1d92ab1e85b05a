package org.solneno.ntf.consumer;

import java.util.Date;

import javax.xml.bind.JAXBException;

import org.oasis_open.docs.wsn.b_2.Notify;
import org.solneno.ntf.common.NotificationMessage;

/**
 * Sample notification consumer for purposes of testing other entities.
 */
public class WSNSampleConsumer
{
	/**
	 * Simple notification consumer with additional delay that can be set as a parameter for testing purpose.
	 * @param args command line parameters (see usage).
	 * @throws Exception thrown when {@link WSNConsumer} instantiation fails
	 */
	public static void main(String[] args) throws Exception
	{
		// The arguments are the bind address and the sleep time in whole seconds.
		if (args.length != 2)
			throw new IllegalArgumentException("Usage: BIND-ADDRESS SLEEP-TIME") ;
		final int sleepTime = Integer.parseInt(args[1]) ;
		System.out.println("Starting notification consumer [" + args[0] + "] (Sleep time = " + sleepTime + ")") ;
		// Messages are unmarshalled with classes from this package; content that fails to
		// unmarshal is delivered raw.
		WSNConsumer consumer = new WSNConsumerBase(args[0], "org.solneno.comp.notification") ;
		consumer.startListening(new org.solneno.ntf.common.WSNEventListener()
			{
				@Override
				public void notifyRecived(NotificationMessage nm)
				{
					System.out.println(new Date() + ". Notify received: " + nm.getMessage() + " for topic " + nm.getTopic()) ;
					// The sleep blocks the executor thread serving this notification, so with a
					// fixed pool, later notifications wait. For example, 5 becomes 5000 ms.
					try{Thread.sleep(sleepTime * 1000);}catch(InterruptedException e){e.printStackTrace();}
					System.out.println(new Date() + ". Notify received: " + nm.getMessage() + " for topic " + nm.getTopic() + " - after sleep") ;
				}

				public void unmarshalingExceptionOccured(Notify rawNotifyMessage, JAXBException exception) 
				{
					exception.printStackTrace() ;
				}
			}) ;
	}
}
