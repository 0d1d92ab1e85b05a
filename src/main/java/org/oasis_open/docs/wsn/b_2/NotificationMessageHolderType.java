package org.oasis_open.docs.wsn.b_2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for NotificationMessageHolderType complex type: one notification, its topic and
 * its message.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotificationMessageHolderType", propOrder = { "topic", "message" })
public class NotificationMessageHolderType {

	@XmlElement(name = "Topic")
	protected TopicExpressionType topic;
	@XmlElement(name = "Message", required = true)
	protected NotificationMessageHolderType.Message message;

	public TopicExpressionType getTopic() {
		return topic;
	}

	public void setTopic(TopicExpressionType value) {
		this.topic = value;
	}

	public NotificationMessageHolderType.Message getMessage() {
		return message;
	}

	public void setMessage(NotificationMessageHolderType.Message value) {
		this.message = value;
	}

	/**
	 * The message content: one element of any namespace. Not lax, so it always stays a DOM
	 * Element and the receiver decides how to unmarshal it.
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "any" })
	public static class Message {

		@XmlAnyElement
		protected Object any;

		public Object getAny() {
			return any;
		}

		public void setAny(Object value) {
			this.any = value;
		}

	}

}
