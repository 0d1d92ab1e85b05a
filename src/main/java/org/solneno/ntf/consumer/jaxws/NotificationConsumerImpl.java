package org.solneno.ntf.consumer.jaxws;

import javax.annotation.Resource;
import javax.jws.HandlerChain;
import javax.jws.Oneway;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.WebServiceContext;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.soap.Addressing;

import org.oasis_open.docs.wsn.b_2.NotificationMessageHolderType;
import org.oasis_open.docs.wsn.b_2.Notify;
import org.solneno.ntf.common.NotificationMessage;
import org.solneno.ntf.common.TopicExpression;
import org.solneno.ntf.common.WSNEventListener;
import org.w3c.dom.Node;

/**
 * Sets JWS and JAX-WS annotations. Implementation of the method annotated with {@link WebMethod} and {@link Oneway} annotations
 * takes a single {@link Notify} object as parameter and is invoked when an incoming message is received.
 */
@Addressing
@WebService(name="NotificationConsumer",
	targetNamespace="http://schemas.brabelia.org/ntf/2011/04")
@HandlerChain(file = "handler-chain.xml")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({org.oasis_open.docs.wsrf.r_2.ObjectFactory.class, org.oasis_open.docs.wsn.br_2.ObjectFactory.class, org.oasis_open.docs.wsrf.bf_2.ObjectFactory.class, org.oasis_open.docs.wsn.t_1.ObjectFactory.class, org.oasis_open.docs.wsn.b_2.ObjectFactory.class})
public class NotificationConsumerImpl
{
	/**
	 * JAXB context for unmarshalling notifications. 
	 */
	protected JAXBContext jaxbContext ;
	/**
	 * Notification listener.
	 */
	protected WSNEventListener listener ;
	/**
	 * Indicates runtime injection of web service context.
	 */
	@Resource 
	protected WebServiceContext wsContext;

	/**
	 * Class constructor.
	 * @param jaxbContext JAXB context for unmarshalling notifications
	 * @param listener notification listener
	 */
	public NotificationConsumerImpl(JAXBContext jaxbContext, WSNEventListener listener)
	{
		// The listener is required, while jaxbContext may be null, which selects raw delivery.
		if (listener == null)
			throw new NullPointerException() ;
		this.jaxbContext = jaxbContext ;
		this.listener = listener ;
	}
	
	// This is a one-way operation, so no reply is sent to the producer.
	@WebMethod(operationName="Notify", action = "http://docs.oasis-open.org/wsn/bw-2/NotificationConsumer/Notify") 
	@Oneway
	public void notify(@WebParam(name="Notify", partName="Notify", targetNamespace = "http://docs.oasis-open.org/wsn/b-2") Notify notify)
	{
		MessageContext context = wsContext.getMessageContext();
		// This value is put on inbound messages by NamespaceHandler and is null when no Topic
		// prefix resolved.
		String topicNS = (String) context.get(NamespaceHandler.TNS_NAMESPACE_MSG_CTX_PROPERTY);
		int delivered = 0;
		
		if (this.jaxbContext != null)
		{
			JAXBElement<Object> msgObj = null;
			Unmarshaller um = null ;
			try
			{	
				um = this.jaxbContext.createUnmarshaller() ;
				for (NotificationMessageHolderType nmh : notify.getNotificationMessage())
				{
					// The prefix is dropped: "tns:JobState" yields "JobState". A value without a
					// colon is taken whole.
					String[] topicVal = nmh.getTopic().getValue().split(":");
					// The message content must be a DOM Node, otherwise ClassCastException is
					// caught below.
					msgObj = (JAXBElement<Object>) um.unmarshal((Node) nmh.getMessage().getAny());
					NotificationMessage nm = new NotificationMessage() ;
					nm.setTopic(new TopicExpression(topicNS, topicVal.length > 1 ? topicVal[1] : topicVal[0]));
					nm.setMessage(msgObj.getValue()) ;
					this.listener.notifyRecived(nm);
					delivered++;
				}
				// The return is reached only after every message was delivered. On any failure,
				// the listener gets exceptionOccured and the messages not yet delivered go through
				// raw delivery below.
				return;
			}catch(Exception e)
			{
				this.listener.exceptionOccured(e) ;
			}
		}
		// No JAXB context or unmarshalling failed: deliver raw message content
		for (NotificationMessageHolderType nmh : notify.getNotificationMessage().subList(delivered, notify.getNotificationMessage().size()))
		{
			// The same colon rule applies here. An exception in this loop is not caught and ends
			// the one-way call.
			String[] topicVal = nmh.getTopic().getValue().split(":");
			Object message = nmh.getMessage().getAny();
			NotificationMessage nm = new NotificationMessage() ;
			nm.setMessage(message) ;
			nm.setTopic(new TopicExpression(topicNS, topicVal.length > 1 ? topicVal[1] : topicVal[0]));
			this.listener.notifyRecived(nm);
		}
	}
}
