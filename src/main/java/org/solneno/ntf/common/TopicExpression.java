/*
 * Holds a subscription topic filter made of a namespace, a local value and a dialect URI, compared
 * by value. Constructors without a dialect use the Full dialect, and the QName constructors split
 * the name into its namespace URI and local part. Every field can be changed through its setter,
 * and any of them may be null.
 */
package org.solneno.ntf.common;

import java.io.Serializable;

import javax.xml.namespace.QName;

/** Simple topic filter used in subscriptions.
 * 
 *
 */
public class TopicExpression implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	/** Topic dialects: full, concrete */
	public static final String TOPIC_DIALECT_FULL = "http://docs.oasis-open.org/wsn/t-1/TopicExpression/Full";
	public static final String TOPIC_DIALECT_CONCRETE = "http://docs.oasis-open.org/wsn/t-1/TopicExpression/Concrete";
	/**
	 * Constructors that take no dialect use this default, which is the Full dialect.
	 */
	public static final String TOPIC_DIALECT_DEFAULT = TOPIC_DIALECT_FULL;

    /**
     * Topic local value
     */
	protected String topicValue;

    /**
     * Topic dialect
     */
	protected String topicDialect;

    /**
     * Topic namespace
     */
	protected String topicNamespace;
	
	/** Topic, e.g. NS("e.g. urn:fedstage:fedcomputing:notification-message:2.0">State */
	public TopicExpression(String topicNamespace, String topicValue, String topicDialect){
		this.topicDialect = topicDialect;
		this.topicValue = topicValue;
		this.topicNamespace = topicNamespace;
	}

    /**
     * Topic, e.g. NS("e.g. urn:fedstage:fedcomputing:notification-message:2.0">State
     * with <tt>TOPIC_DIALECT_FULL</tt> dialect
     */
	public TopicExpression(String topicNamespace, String topicValue){
		// Delegates to the three-argument constructor, so a topic built without a dialect equals
		// one built with TOPIC_DIALECT_FULL given explicitly.
		this(topicNamespace, topicValue, TopicExpression.TOPIC_DIALECT_DEFAULT);
	}
	
	/** Topic QName */
	public TopicExpression(QName topicQName){
		// A QName's namespace URI is never null, so topics built from a QName never hold a null
		// namespace.
		this(topicQName.getNamespaceURI(), topicQName.getLocalPart(), TopicExpression.TOPIC_DIALECT_DEFAULT);
	}

	/** Topic QName */
	public TopicExpression(QName topicQName, String topicDialect){
		this(topicQName.getNamespaceURI(), topicQName.getLocalPart(), topicDialect);
	}

    /**
     * Topic value
     * @return <tt>String</tt>
     */
    public String getTopicValue() {
		return topicValue;
	}

    /**
     * Topic value
     * @param topicValue
     */
    public void setTopicValue(String topicValue) {
		this.topicValue = topicValue;
	}

    /**
     * Topic namespace
     * @return <tt>String</tt>
     */
    public String getTopicNamespace() {
		return topicNamespace;
	}

    /**
     * Topic namespace
     * @param topicNamespace
     */
    public void setTopicNamespace(String topicNamespace) {
		this.topicNamespace = topicNamespace;
	}

    /**
     * Topic dialect
     * @return <tt>String</tt>
     */
    public String getTopicDialect() {
		return topicDialect;
	}

    /**
     * Topic dialect
     * @param topicDialect
     */
    public void setTopicDialect(String topicDialect) {
		this.topicDialect = topicDialect;
	}

	/**
	 * Combines all three fields, counting a null field as 0, to match equals. The setters change
	 * these same fields, so a topic changed while it sits in a hash-based set or map can no longer
	 * be found there.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((topicDialect == null) ? 0 : topicDialect.hashCode());
		result = prime * result
				+ ((topicValue == null) ? 0 : topicValue.hashCode());
		result = prime * result
				+ ((topicNamespace == null) ? 0 : topicNamespace.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing exact classes means a subclass instance never equals a plain TopicExpression,
		// even when all three fields match.
		if (getClass() != obj.getClass())
			return false;
		TopicExpression other = (TopicExpression) obj;
		if (topicDialect == null) {
			if (other.topicDialect != null)
				return false;
		} else if (!topicDialect.equals(other.topicDialect))
			return false;
		if (topicValue == null) {
			if (other.topicValue != null)
				return false;
		} else if (!topicValue.equals(other.topicValue))
			return false;
		if (topicNamespace == null) {
			if (other.topicNamespace != null)
				return false;
		} else if (!topicNamespace.equals(other.topicNamespace))
			return false;
		return true;
	}
	
	@Override
	public String toString(){
		// The dialect is left out, so two topics that differ only in dialect print the same even
		// though equals returns false.
		return "TopicExpression[" + topicNamespace + ":" + topicValue + "]";		
	}
}
