package org.solneno.ntf.common;

/** Interface notification listener based on JAXBElements. 
 **/
public interface WSNJaxBEventListener {
	   /**
	    * WSNEventListener supplies an empty exceptionOccured, so subclasses need only
	    * notifyRecived.
	    */
	   public void notifyRecived(NotificationMessage notification);
	   public void exceptionOccured(Exception exception);
}
