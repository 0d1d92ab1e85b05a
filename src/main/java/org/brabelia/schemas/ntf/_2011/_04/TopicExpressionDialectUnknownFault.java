/*
 * Java exception for the b-2 TopicExpressionDialectUnknownFault SOAP fault, declared by subscribe
 * and getCurrentMessage.
 */
package org.brabelia.schemas.ntf._2011._04;

import javax.xml.ws.WebFault;

import org.oasis_open.docs.wsrf.bf_2.BaseFaultType;

@WebFault(name = "TopicExpressionDialectUnknownFault", targetNamespace = "http://docs.oasis-open.org/wsn/b-2")
public class TopicExpressionDialectUnknownFault
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private BaseFaultType faultInfo;

    /**
     * The message goes to Exception, and the faultInfo object is stored as passed.
     */
    public TopicExpressionDialectUnknownFault(String message, BaseFaultType faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public BaseFaultType getFaultInfo() {
        return faultInfo;
    }

}
