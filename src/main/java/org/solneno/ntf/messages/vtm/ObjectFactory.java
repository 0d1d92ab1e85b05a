package org.solneno.ntf.messages.vtm;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the org.solneno.ntf.messages.vtm package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * All three names use the namespace declared in package-info. If they differ, unmarshalling
	 * cannot map the root element to these types.
	 */
	private final static QName _JobStatus_QNAME = new QName("urn:bsc:vtm:notification-message:1.0", "job-status");
	private final static QName _VtmStatus_QNAME = new QName("urn:bsc:vtm:notification-message:1.0", "vtm-status");
	private final static QName _VmStatus_QNAME = new QName("urn:bsc:vtm:notification-message:1.0", "vm-status");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: org.solneno.ntf.messages.vtm
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link VMStatusType }
	 * 
	 */
	public VMStatusType createVMStatusType() {
		// VMStatusType has no @XmlRootElement, so it must be wrapped by createVmStatus before it
		// can be marshalled as a document root.
		return new VMStatusType();
	}

	public VtMStatusType createVtMStatusType() {
		return new VtMStatusType();
	}

	/**
	 * Create an instance of {@link JobStatusType }
	 * 
	 */
	public JobStatusType createJobStatusType() {
		return new JobStatusType();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link JobStatusType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "urn:bsc:vtm:notification-message:1.0", name = "job-status")
	public JAXBElement<JobStatusType> createJobStatus(JobStatusType value) {
		// A null scope makes job-status a global element, so it can be the document root.
		// JobStatusType.class fixes the declared content type.
		return new JAXBElement<JobStatusType>(_JobStatus_QNAME, JobStatusType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link VtMStatusType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "urn:bsc:vtm:notification-message:1.0", name = "vtm-status")
	public JAXBElement<VtMStatusType> createVtmStatus(VtMStatusType value) {
		// The same pattern applies for vtm-status. Only this wrapper gives VtMStatusType a root
		// element name.
		return new JAXBElement<VtMStatusType>(_VtmStatus_QNAME, VtMStatusType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link VMStatusType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "urn:bsc:vtm:notification-message:1.0", name = "vm-status")
	public JAXBElement<VMStatusType> createVmStatus(VMStatusType value) {
		return new JAXBElement<VMStatusType>(_VmStatus_QNAME, VMStatusType.class, null, value);
	}

}
