package org.solneno.ntf.common;

import java.io.Serializable;
import java.util.Map;

/** Message content filter.
 * 
 *
 */

public class MessageContent implements Serializable{
	
	private static final long serialVersionUID = 1L;
	/**
	 * Identifies XPath 1.0 as the language of messageContentExpr. getDialect always returns it,
	 * and no setter can change it.
	 */
	private static final String DIALECT = "http://www.w3.org/TR/1999/REC-xpath-19991116";
	protected String messageContentExpr;
	protected Map<String, String>  namespaces;

    /**
     * Message content
     * @param messageContentExpr - value of message expression
     * @param namespaces - context namespaces
     */
	public MessageContent(String messageContentExpr, Map<String, String>  namespaces){
		this.messageContentExpr = messageContentExpr;
		// The map is kept as given, not copied, so later changes made by the caller show up here.
		this.namespaces = namespaces;
	}

    /**
     * Message expression
     * @return
     */
    public String getMessageContentExpr() {
		return messageContentExpr;
	}

    /**
     * Message expression
     * @param messageContentExpr
     */
    public void setMessageContentExpr(String messageContentExpr) {
		this.messageContentExpr = messageContentExpr;
	}

    /**
     * Context namespaces
     * @return
     */
    public Map<String, String> getNamespaces() {
		return namespaces;
	}

    /**
     * Context namespaces
     * @param namespaces
     */
    public void setNamespaces(Map<String, String> namespaces) {
		this.namespaces = namespaces;
	}

	
	public String getDialect(){
		return DIALECT;
	}
}
