// Stand-in of WebLogic's JAX-RPC service, on Axis. Policy files are checked as XML, not enforced.
package weblogic.wsee.jaxrpc;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.rpc.ServiceException;

import org.apache.axis.client.Service;

import weblogic.wsee.connection.transport.TransportInfo;
import weblogic.wsee.context.ContextNotFoundException;
import weblogic.wsee.context.WebServiceContext;
import weblogic.wsee.wsdl.WsdlPort;

public class ServiceImpl extends Service
{
  protected TransportInfo transportInfo;
  private WebServiceContext context;

  public ServiceImpl(String wsdlLocation, QName serviceName, String internalDD, TransportInfo transportInfo)
    throws ServiceException
  {
    super(wsdlUrl(wsdlLocation), serviceName);
    this.transportInfo = transportInfo;
  }

  private static URL wsdlUrl(String wsdlLocation)
    throws ServiceException
  {
    URL resource = ServiceImpl.class.getClassLoader().getResource(wsdlLocation);
    try {
      return resource != null ? resource : new URL(wsdlLocation);
    } catch (MalformedURLException e) {
      throw new ServiceException("No WSDL at " + wsdlLocation, e);
    }
  }

  protected WsdlPort _getPort(String portName)
    throws ServiceException
  {
    for (Iterator ports = getPorts(); ports.hasNext(); ) {
      QName port = (QName)ports.next();
      if (port.getLocalPart().equals(portName)) {
        return new WsdlPort(port);
      }
    }
    throw new ServiceException("The WSDL's service has no port " + portName);
  }

  protected void _loadPolicy(String portName, InputStream policy, boolean failIfNotSet, boolean clientPolicy)
    throws ServiceException
  {
    if (policy == null) {
      if (failIfNotSet) {
        throw new ServiceException("No policy given for " + portName);
      }
      return;
    }
    try {
      DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(policy);
    } catch (Exception e) {
      throw new ServiceException("Policy for " + portName + " is not well-formed XML", e);
    }
  }

  protected void _loadPolicy(String portName, String category, InputStream[] configFiles, InputStream[] serverCfgFiles)
    throws ServiceException
  {
    for (InputStream[] policies : new InputStream[][] {configFiles, serverCfgFiles}) {
      for (int i = 0; policies != null && i < policies.length; i++) {
        _loadPolicy(portName, policies[i], true, true);
      }
    }
  }

  protected void _loadPolicy(String portName, String category, Set<InputStream> configFiles, Set<InputStream> serverCfgFiles)
    throws ServiceException
  {
    _loadPolicy(portName, category, configFiles == null ? null : configFiles.toArray(new InputStream[0]),
      serverCfgFiles == null ? null : serverCfgFiles.toArray(new InputStream[0]));
  }

  public WebServiceContext context()
  {
    if (context == null) {
      context = new WebServiceContext();
    }
    return context;
  }

  public WebServiceContext joinContext()
    throws ContextNotFoundException
  {
    if (context == null) {
      throw new ContextNotFoundException("No context has been created for this service");
    }
    return context;
  }
}
