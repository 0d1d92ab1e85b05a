package org.oasis_open.docs.wsn.b_2;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type: the notifications sent to a consumer, with the id of
 * the publisher registration that sent them.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "notificationMessage", "registerPublisherID" })
@XmlRootElement(name = "Notify")
public class Notify {

	@XmlElement(name = "NotificationMessage", required = true)
	protected List<NotificationMessageHolderType> notificationMessage;
	// Qualified with the extensions namespace; left out when no publisher is registered.
	@XmlElement(name = "RegisterPublisherID", namespace = "http://schemas.brabelia.org/ntf/2011/04/extensions")
	protected String registerPublisherID;

	public List<NotificationMessageHolderType> getNotificationMessage() {
		// Lazily created, so this never returns null. Add messages to the returned list.
		if (notificationMessage == null) {
			notificationMessage = new ArrayList<NotificationMessageHolderType>();
		}
		return this.notificationMessage;
	}

	public void setRegisterPublisherID(String value) {
		this.registerPublisherID = value;
	}

}
