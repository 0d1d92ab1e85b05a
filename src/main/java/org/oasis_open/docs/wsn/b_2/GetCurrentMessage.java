package org.oasis_open.docs.wsn.b_2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type: the topic whose last message is asked for.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "topic" })
@XmlRootElement(name = "GetCurrentMessage")
public class GetCurrentMessage {

	@XmlElement(name = "Topic", required = true)
	protected TopicExpressionType topic;

	public TopicExpressionType getTopic() {
		return topic;
	}

	public void setTopic(TopicExpressionType value) {
		this.topic = value;
	}

}
