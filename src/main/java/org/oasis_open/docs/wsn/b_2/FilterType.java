/*
 * Holds a subscription filter that is bound to XML by JAXB. It has an optional message-content
 * query, a required topic expression and any number of extra elements. JAXB reads and writes the
 * fields directly, in the order set by propOrder.
 */
package org.oasis_open.docs.wsn.b_2;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * A Filter is used in subscribe and can either satisfy an
 * Expression or a Topic
 * 
 * <p>
 * Java class for FilterType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FilterType", propOrder = { "messageContent",
		"topicExpression", "any" })
public class FilterType {

	@XmlElement(name = "MessageContent")
	protected QueryExpressionType messageContent;

	@XmlElement(name = "TopicExpression", required = true)
	protected TopicExpressionType topicExpression;

	// Because lax is true, JAXB turns elements it knows into typed objects and keeps unknown ones
	// as DOM elements.
	@XmlAnyElement(lax = true)
	protected List<Object> any;

	public QueryExpressionType getMessageContent() {
		return messageContent;
	}

	public void setMessageContent(QueryExpressionType value) {
		this.messageContent = value;
	}

	public TopicExpressionType getTopicExpression() {
		return topicExpression;
	}

	public void setTopicExpression(TopicExpressionType value) {
		this.topicExpression = value;
	}

	public List<Object> getAny() {
		// Creating the list on first access means getAny never returns null. There is no setter,
		// so callers change this content through the returned list.
		if (any == null) {
			any = new ArrayList<Object>();
		}
		return this.any;
	}

}
