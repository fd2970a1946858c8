/*
 * Declares a factory for LanzaPL_PortType proxies whose overloads differ only in how credentials
 * or policy configuration are supplied before the proxy is returned, plus access to a web service
 * context.
 */
package stpa.services;

import java.io.InputStream;
import java.util.Set;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

import weblogic.wsee.context.ContextNotFoundException;
import weblogic.wsee.context.WebServiceContext;

public interface LanzaPL_Service extends Service
{
  public LanzaPL_PortType getLanzaPLSoapPort()
    throws ServiceException;

  /**
   * In LanzaPL_Service_Impl the credentials take effect only when both are non-null; otherwise the
   * port keeps whatever transport settings were already present.
   */
  public LanzaPL_PortType getLanzaPLSoapPort(String username, String password)
    throws ServiceException;

  public LanzaPL_PortType getLanzaPLSoapPort(byte[] username, byte[] password)
    throws ServiceException;

  public LanzaPL_PortType getLanzaPLSoapPort(InputStream configFile)
    throws ServiceException;

  /**
   * failIfNotSet and clientPolicy are passed unchanged to the policy loader; the single-stream
   * overload above passes true for both.
   */
  public LanzaPL_PortType getLanzaPLSoapPort(InputStream configFile, boolean failIfNotSet, boolean clientPolicy)
    throws ServiceException;

  /**
   * The category is passed to the policy loader.
   */
  public LanzaPL_PortType getLanzaPLSoapPort(String category, Set<InputStream> configFiles, Set<InputStream> serverCfgFiles)
    throws ServiceException;

  public LanzaPL_PortType getLanzaPLSoapPort(String category, InputStream[] configFiles, InputStream[] serverCfgFiles)
    throws ServiceException;

  public LanzaPL_PortType getLanzaPLSoapPort(Set<InputStream> configFiles, Set<InputStream> serverCfgFiles)
    throws ServiceException;

  public LanzaPL_PortType getLanzaPLSoapPort(InputStream[] configFiles, InputStream[] serverCfgFiles)
    throws ServiceException;

  public WebServiceContext context();

  public WebServiceContext joinContext()
    throws ContextNotFoundException;
}
