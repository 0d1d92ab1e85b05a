package org.solneno.ntf.client;

import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.util.Hashtable;

import javax.xml.bind.Binder;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.soap.AddressingFeature;
import javax.xml.ws.wsaddressing.W3CEndpointReferenceBuilder;

import org.oasis_open.docs.wsn.b_2.NotificationMessageHolderType;
import org.oasis_open.docs.wsn.b_2.Notify;
import org.oasis_open.docs.wsn.b_2.TopicExpressionType;
import org.oasis_open.docs.wsn.br_2.DestroyRegistration;
import org.oasis_open.docs.wsn.br_2.RegisterPublisher;
import org.oasis_open.docs.wsn.br_2.RegisterPublisherResponse;
import org.solneno.ntf.common.NotificationMessage;
import org.solneno.ntf.common.TopicExpression;
import org.brabelia.schemas.ntf._2011._04.InvalidTopicExpressionFault;
import org.brabelia.schemas.ntf._2011._04.NotificationBroker;
import org.brabelia.schemas.ntf._2011._04.NotificationConsumer;
import org.brabelia.schemas.ntf._2011._04.PublisherRegistrationFailedFault;
import org.brabelia.schemas.ntf._2011._04.PublisherRegistrationManager;
import org.brabelia.schemas.ntf._2011._04.PublisherRegistrationRejectedFault;
import org.brabelia.schemas.ntf._2011._04.ResourceNotDestroyedFault;
import org.brabelia.schemas.ntf._2011._04.ResourceUnknownFault;
import org.brabelia.schemas.ntf._2011._04.TopicNotSupportedFault;
import org.brabelia.schemas.ntf._2011._04.UnacceptableInitialTerminationTimeFault;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Sends notifications through the broker and manages one publisher registration. The last
 * registration id is kept for sendNotify and destroyRegistration().
 */
public class WSNPublisher {

	// Remote references
	protected NotificationConsumer			consumerStub;
	
	protected NotificationBroker			brokerStub;

	protected PublisherRegistrationManager		publisherRegMngr;
	
	// JAXB variables for converting objects to DOM
	protected JAXBContext					jaxbContext;
	
	protected Binder<Node>					jaxbBinder;
	
	protected Object						objectFactory;
	
	/**
	 * Maps a message class to the ObjectFactory method that wraps it in an element; filled lazily
	 * by convertObject.
	 */
	protected Hashtable<Class<Object>, Method>	creationMap	= new Hashtable<Class<Object>, Method>();

	// DOM objects for creating and reading XML documents
	protected DocumentBuilderFactory		dbf			= DocumentBuilderFactory.newInstance();
	
	protected DocumentBuilder				db;
	
	protected String						registrationId;

	/**
	 * Use JAXB to convert Object to a DOM Element.
	 * 
	 * This method will load an ObjectFactory class which must be in the classpath and
	 * located in the same package as Object obj.
	 * 
	 * @param jaxbObj
	 *            A JAXB object from a package that contains an ObjectFactory
	 * @return A DOM Element containing the object
	 */
	@SuppressWarnings("unchecked")
	protected Element convertObject(Object jaxbObj) throws JAXBException {
		// When an object of another package than the current ObjectFactory's arrives, the
		// context, binder, factory and builder are rebuilt for that object's package and replace
		// the previous ones.
		try {
			// Set up JAXB and DOM objects when the object's package is not the current one
			if ((jaxbContext == null) || (!objectFactory.getClass().getPackage().equals(jaxbObj.getClass().getPackage()))) {
				// Create JAXB context
				String packageName = jaxbObj.getClass().getPackage().getName();
				// Needs an ObjectFactory or jaxb.index in that package. Otherwise this throws, and
				// the error comes back as JAXBException.
				jaxbContext = JAXBContext.newInstance(packageName);
				jaxbBinder = jaxbContext.createBinder();
				// Instantiate the object factory
				Class<Object> objFactClass = (Class<Object>) Class.forName(packageName
						+ ".ObjectFactory");
				objectFactory = objFactClass.newInstance();
				db = dbf.newDocumentBuilder();
			}
			// Check the creation map, fill it in if necessary
			if (!creationMap.containsKey(jaxbObj.getClass())) {
				Method[] methods = objectFactory.getClass().getMethods();
				for (Method method : methods) {
					// Keeps factory methods that take exactly this class, e.g.
					// createActivityState(ActivityStateType). If several match, the last one
					// returned by getMethods wins.
					if (method.getParameterTypes().length == 1
							&& method.getParameterTypes()[0].equals(jaxbObj.getClass())) {
						creationMap.put((Class<Object>) jaxbObj.getClass(), method);
					}
				}
			}
			// Convert object to a DOM element
			Method creationMethod = creationMap.get(jaxbObj.getClass());
			// Wrapping supplies the element name for classes without @XmlRootElement. If no method
			// matched, creationMethod is null and this call fails, surfacing as JAXBException.
			Object elemObj = creationMethod.invoke(objectFactory, jaxbObj);
			// A fresh document per call, so each message gets its own root element.
			Document doc = db.newDocument();
			jaxbBinder.marshal(elemObj, doc);
			return doc.getDocumentElement();
		} catch (Exception ex) {
			// Every failure, including reflection and parser errors, is reported as JAXBException
			// with the cause attached.
			throw new JAXBException("Unable to marshal object to DOM element", ex);
		}
	}
	
	/**
	 * Protected constructor, called from WSNClient class
	 * 
	 * @param pm
	 * @throws java.net.MalformedURLException
	 */
	protected WSNPublisher(WSNClient.PrivateMethods pm) throws MalformedURLException {
		// All three stubs target the broker URL, overriding the addresses in the WSDL.
		consumerStub = pm.getService().getNotificationConsumer(new AddressingFeature(pm.isUseWSA()));
		( (BindingProvider) consumerStub).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY,
				pm.getNotificationBrokerURL());

		brokerStub = pm.getService().getNotificationBroker(new AddressingFeature(pm.isUseWSA()));
		( (BindingProvider) brokerStub).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY,
				pm.getNotificationBrokerURL());
		
		publisherRegMngr = pm.getService().getPublisherRegistrationManager(new AddressingFeature(pm.isUseWSA()));
		( (BindingProvider) publisherRegMngr).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY,
				pm.getNotificationBrokerURL());
		
		// Transport authentication is applied per stub; without a module the stubs are left as
		// created.
		if (pm.getTransportLayerAM() != null) {
			pm.getTransportLayerAM().init((BindingProvider) consumerStub);
			pm.getTransportLayerAM().init((BindingProvider) brokerStub);
			pm.getTransportLayerAM().init((BindingProvider) publisherRegMngr);
		}
	}
	
	public String registerPublisher(XMLGregorianCalendar terminationTime, String address)
			throws InvalidTopicExpressionFault, PublisherRegistrationFailedFault,
			PublisherRegistrationRejectedFault, ResourceUnknownFault, TopicNotSupportedFault,
			UnacceptableInitialTerminationTimeFault {		
		
		RegisterPublisher rp = new RegisterPublisher();
		// Both arguments are optional; a null argument leaves that field unset in the request.
		if(terminationTime != null)
			rp.setInitialTerminationTime(terminationTime);
		if(address != null) {
			W3CEndpointReferenceBuilder b = new W3CEndpointReferenceBuilder();
			b.address(address);
			rp.setPublisherReference(b.build());
		}
		
		RegisterPublisherResponse rpr = brokerStub.registerPublisher(rp);
		DOMResult dr = new DOMResult();
		rpr.getPublisherRegistrationReference().writeTo(dr);
		// The id is the text of the second child node of the returned endpoint reference, so it
		// depends on the exact node layout; whitespace text nodes count as children. Each call
		// replaces the stored id.
		registrationId = dr.getNode().getFirstChild().getChildNodes().item(1).getTextContent();
		
		return registrationId;
	}
	
	public void destroyRegistration(String registrationId)
			throws ResourceNotDestroyedFault, ResourceUnknownFault {		
		DestroyRegistration dr = new DestroyRegistration();
		dr.setRegisterPublisherID(registrationId);
		publisherRegMngr.destroyRegistration(dr);
	}
	
	public void destroyRegistration()
			throws ResourceNotDestroyedFault, ResourceUnknownFault {
		// The stored id is cleared only after the remote call returns. If the call throws, the id
		// is kept and the call can be retried.
		destroyRegistration(this.registrationId);
		this.registrationId = null;
	}
	
	public String getRegistrationId() {
		return this.registrationId;
	}
	
	// The message must be a JAXB object whose package contains an ObjectFactory
	public void sendNotify(TopicExpression topic, Object message) throws JAXBException {		
		Notify notify = new Notify();
		NotificationMessageHolderType notifyMessage = new NotificationMessageHolderType();
		NotificationMessageHolderType.Message content = new NotificationMessageHolderType.Message();
		content.setAny(convertObject(message));
		TopicExpressionType topicExpr = new TopicExpressionType();
		topicExpr.setDialect(topic.getTopicDialect());
		topicExpr.setValue("tns:" + topic.getTopicValue());
		// Adds a tns:namespace attribute whose value is the topic namespace, which makes the
		// marshaller bind tns so the prefixed value resolves.
		topicExpr.getOtherAttributes().put(
				new QName(topic.getTopicNamespace(),"namespace","tns"), topic.getTopicNamespace());
		notifyMessage.setTopic(topicExpr);
		notifyMessage.setMessage(content);
		notify.getNotificationMessage().add(notifyMessage);
		// Null if registerPublisher has not been called or the registration was destroyed; it is
		// sent as is.
		notify.setRegisterPublisherID(this.registrationId);
		
		consumerStub.notify(notify);
	}
	
	public void sendNotify(NotificationMessage nm) throws JAXBException {		
		// Only the topic and payload are taken from the message; its notify time is not sent.
		sendNotify(nm.getTopic(), nm.getMessage());
	}
	
}
