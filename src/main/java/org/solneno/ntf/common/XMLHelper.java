package org.solneno.ntf.common;

import javax.xml.transform.dom.DOMResult;
import javax.xml.ws.wsaddressing.W3CEndpointReference;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** XML utilities. */
public class XMLHelper {
	/**
	 * Get text content of first node of given name, starting from parent node.
	 * 
	 * @param node -
	 *            parent node to start searching from.
	 * @param elemName -
	 *            name of node to look for.
	 * @return <tt>String</tt> with contents of first node of given name
	 */
	public static String getElementValue(Node node, String elemName) {
		// Matches the local name only, so elements from any namespace qualify. The text returned
		// includes all descendant text, and an empty match still ends the search.
		if (elemName.equals(node.getLocalName())) {
			return node.getTextContent();
		} else {
				
			// Depth-first in document order. Returns null when nothing matches.
			NodeList nodeList = node.getChildNodes();
			for(int i = 0; i < nodeList.getLength(); i++){
				Node n = nodeList.item(i);
				String value = getElementValue(n, elemName);
				if(value != null){
					return value;
				}
				
			}
		}

		return null;
	}
	
	/** 
	 * Get text content of first node of given name, starting from root node. 
	 * @param epr - root node.
	 * @param elementName - name of node to look for.
	 * @return <tt>String</tt> with contents of first node of given name
	 */

	public static String getElementValue(W3CEndpointReference epr, String elementName){
		DOMResult ds = new DOMResult();
		// Writes the endpoint reference into a DOM so it can be searched.
		epr.writeTo(ds);		
		return getElementValue(ds.getNode(), elementName);
	}
}
