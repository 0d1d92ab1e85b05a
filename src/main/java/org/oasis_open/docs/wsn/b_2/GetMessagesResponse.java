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
 * Java class for anonymous complex type: the notifications a pull point held, handed over in
 * the order they arrived.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "notificationMessage" })
@XmlRootElement(name = "GetMessagesResponse")
public class GetMessagesResponse {

	@XmlElement(name = "NotificationMessage")
	protected List<NotificationMessageHolderType> notificationMessage;

	public List<NotificationMessageHolderType> getNotificationMessage() {
		// Lazily created, so this never returns null. Add messages to the returned list.
		if (notificationMessage == null) {
			notificationMessage = new ArrayList<NotificationMessageHolderType>();
		}
		return this.notificationMessage;
	}

}
