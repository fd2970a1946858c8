package stpa.services;

import static org.junit.Assert.*;

import java.io.*;
import java.net.ServerSocket;
import java.net.URI;
import java.nio.file.*;
import java.rmi.RemoteException;
import java.util.Collections;

import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

import lanzapl.LanzaPLServer;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import weblogic.wsee.async.AsyncPreCallContext;
import weblogic.wsee.connection.transport.http.HttpTransportInfo;
import weblogic.wsee.context.ContextNotFoundException;

public class LanzaPLServiceTest
{
  /**
   * The server's reply for call's arguments, in the form codi_pl(param_log)
   * usr/codi_rip_usr@codi_sistema log codi_log.
   */
  private static final String ANSWER = "PL_X(p=1) usr/RIP@SYS log L1";
  /**
   * The saved WSDL beside this class; its endpoint uses port 7001, which is the server's default.
   */
  private static final String WSDL = LanzaPLServiceTest.class.getResource("LanzaPL_Service_saved_wsdl.wsdl").toString();

  @BeforeClass
  public static void startServer() throws Exception
  {
    LanzaPLServer.main(new String[0]);
  }

  @After
  public void askNoCredentials()
  {
    LanzaPLServer.user = null;
  }

  private static void askCredentials()
  {
    LanzaPLServer.user = "scott";
    LanzaPLServer.password = "tiger";
  }

  private static String call(LanzaPL_PortType port) throws RemoteException
  {
    return port.executePL("L1", "SYS", "usr", "RIP", "PL_X", "p=1");
  }

  private static InputStream policy()
  {
    // A fresh stream is needed for each use, since checking a policy reads it to the end.
    return new ByteArrayInputStream("<Policy/>".getBytes());
  }

  @Test
  public void savedWsdlPortAnswers() throws Exception
  {
    assertEquals(ANSWER, call(new LanzaPL_Service_Impl().getLanzaPLSoapPort()));
  }

  @Test
  public void otherWsdlAndTransportInfoAnswer() throws Exception
  {
    // Only the HttpTransportInfo bytes give the second port credentials, and by then the server
    // demands them.
    assertEquals(ANSWER, call(new LanzaPL_Service_Impl(WSDL).getLanzaPLSoapPort()));
    askCredentials();
    HttpTransportInfo transportInfo = new HttpTransportInfo();
    transportInfo.setUsername("scott".getBytes());
    transportInfo.setPassword("tiger".getBytes());
    assertEquals(ANSWER, call(new LanzaPL_Service_Impl(WSDL, transportInfo).getLanzaPLSoapPort()));
  }

  @Test
  public void credentialsReachTheServer() throws Exception
  {
    askCredentials();
    LanzaPL_Service_Impl service = new LanzaPL_Service_Impl();
    assertEquals(ANSWER, call(service.getLanzaPLSoapPort("scott", "tiger")));
    // The test expects a null user on the service that already got scott/tiger to pass despite the
    // wrong password.
    assertEquals(ANSWER, call(service.getLanzaPLSoapPort(null, "wrong")));
    assertEquals(ANSWER, call(new LanzaPL_Service_Impl().getLanzaPLSoapPort("scott".getBytes(), "tiger".getBytes())));
    try {
      call(service.getLanzaPLSoapPort("scott", "wrong"));
      fail();
    } catch (RemoteException e) {
      assertTrue(e.getMessage().contains("Unauthorized"));
    }
  }

  @Test
  public void faultAndMissingServerEndInRemoteException() throws Exception
  {
    try {
      // An empty codi_pl makes the server fault, and its text must come back in a RemoteException.
      new LanzaPL_Service_Impl().getLanzaPLSoapPort().executePL("L1", "SYS", "usr", "RIP", "", "p=1");
      fail();
    } catch (RemoteException e) {
      assertTrue(e.getMessage().contains("codi_pl is empty"));
    }
    // Port 0 picks a free port; closing it leaves nothing listening there.
    ServerSocket socket = new ServerSocket(0);
    socket.close();
    String saved = new String(Files.readAllBytes(Paths.get(new URI(WSDL))));
    // A copy of the WSDL with every 7001 replaced by that closed port, so the call cannot connect.
    Path wsdl = Files.write(Files.createTempFile("lanzaPL", ".wsdl"), saved.replace("7001", "" + socket.getLocalPort()).getBytes());
    try {
      call(new LanzaPL_Service_Impl(wsdl.toUri().toString()).getLanzaPLSoapPort());
      fail();
    } catch (RemoteException e) {
      assertNotNull(e.getCause());
    }
  }

  @Test
  public void asyncCallReachesTheServerAndLeavesNoAsyncProperties() throws Exception
  {
    LanzaPL_PortType port = new LanzaPL_Service_Impl().getLanzaPLSoapPort();
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // The server shares this JVM, so its println lands here and shows that the one-way call
    // arrived.
    System.setOut(new PrintStream(printed, true));
    try {
      port.executePLAsync(new AsyncPreCallContext(), "ASYNC", "SYS", "usr", "RIP", "PL_X", "p=1");
      // The one-way call returns before the server runs, so this waits at most 50 × 100 ms, five
      // seconds.
      for (int i = 0; i < 50 && printed.size() == 0; i++) {
        Thread.sleep(100);
      }
    } finally {
      System.setOut(out);
    }
    assertEquals("executePL(ASYNC, SYS, usr, RIP, PL_X, p=1)", printed.toString().trim());
    // A leftover async marker would send later calls on this port one-way as well, which the final
    // synchronous call also checks.
    for (String name : new String[] {"async.invoke", "async.pre.call.context", "method.name", "return.type"}) {
      assertNull(((Stub)port)._getProperty("weblogic.wsee." + name));
    }
    assertEquals(ANSWER, call(port));
  }

  @Test
  public void policyOverloadsReturnAnsweringPort() throws Exception
  {
    LanzaPL_Service_Impl service = new LanzaPL_Service_Impl();
    LanzaPL_PortType[] ports = {
      service.getLanzaPLSoapPort(policy()),
      service.getLanzaPLSoapPort(policy(), true, true),
      service.getLanzaPLSoapPort(new InputStream[] {policy()}, null),
      service.getLanzaPLSoapPort(Collections.singleton(policy()), null),
      service.getLanzaPLSoapPort("category", new InputStream[] {policy()}, new InputStream[] {policy()}),
      service.getLanzaPLSoapPort("category", Collections.singleton(policy()), Collections.singleton(policy())) };
    for (LanzaPL_PortType port : ports) {
      assertEquals(ANSWER, call(port));
    }
  }

  @Test
  public void missingOrMalformedPolicyIsRefused() throws Exception
  {
    LanzaPL_Service_Impl service = new LanzaPL_Service_Impl();
    assertNotNull(service.getLanzaPLSoapPort(null, false, true));
    // Both null and the unclosed <Policy> must be refused with a ServiceException.
    for (InputStream policy : new InputStream[] {null, new ByteArrayInputStream("<Policy>".getBytes())}) {
      try {
        service.getLanzaPLSoapPort(policy);
        fail();
      } catch (ServiceException expected) {
      }
    }
  }

  @Test
  public void serializedPortKeepsItsCredentials() throws Exception
  {
    askCredentials();
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // The server demands credentials here, so the port read back must still carry scott/tiger.
    new ObjectOutputStream(bytes).writeObject(new LanzaPL_Service_Impl().getLanzaPLSoapPort("scott", "tiger"));
    Object port = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    assertEquals(ANSWER, call((LanzaPL_PortType)port));
  }

  @Test
  public void contextIsJoinedOnceCreated() throws Exception
  {
    LanzaPL_Service_Impl service = new LanzaPL_Service_Impl();
    try {
      service.joinContext();
      fail();
    } catch (ContextNotFoundException expected) {
    }
    // context() runs first, because Java evaluates arguments left to right, so joinContext must
    // find that same instance.
    assertSame(service.context(), service.joinContext());
  }
}
