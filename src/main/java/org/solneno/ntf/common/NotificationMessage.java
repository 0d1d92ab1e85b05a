package org.solneno.ntf.common;

import java.io.Serializable;

import javax.xml.datatype.XMLGregorianCalendar;

/** Notification message: its topic, its content and, when known, the time it was sent.
 * 
 *
 */
public class NotificationMessage implements Serializable{

	private static final long serialVersionUID = 1L;

    /**
     * Topic the message was published on
     */
	protected TopicExpression topic;

    /**
     * Message content: an unmarshalled JAXB object or a raw DOM element
     */
	protected Object message;

    /**
     * Notify time, set for the current message of a topic
     */
	protected XMLGregorianCalendar notifyTime;

	public TopicExpression getTopic() {
		return topic;
	}

	public void setTopic(TopicExpression topic) {
		this.topic = topic;
	}

	public Object getMessage() {
		return message;
	}

	public void setMessage(Object message) {
		this.message = message;
	}

	public XMLGregorianCalendar getNotifyTime() {
		return notifyTime;
	}

	public void setNotifyTime(XMLGregorianCalendar notifyTime) {
		this.notifyTime = notifyTime;
	}
}
