package weblogic.ejb.internal;

/**
 * Stand-in for the EJB container: deploys a home in this process and keeps what its EJB objects
 * share: the method table, the live objects by session key and the pool of bean instances.
 */
public abstract class EJBHomeImpl implements weblogic.rmi.Remote {

    private static final java.util.concurrent.atomic.AtomicLong lastKey =
        new java.util.concurrent.atomic.AtomicLong();

    String jndiName;
    Class homeInterface;
    Class remoteInterface;
    private Class beanClass;
    private Class ejbObjectClass;
    private final java.util.Map<String, MethodInfo> methodInfos =
        new java.util.concurrent.ConcurrentHashMap<String, MethodInfo>();
    final java.util.Map<Object, StatelessEJBObject> objects =
        java.util.Collections.synchronizedMap(new java.util.HashMap<Object, StatelessEJBObject>());
    private final java.util.Deque<EJBContextImpl> pool =
        new java.util.concurrent.ConcurrentLinkedDeque<EJBContextImpl>();

    /**
     * Deploys the home under jndiName. The bean and EJB-object classes follow the generated names
     * (XBeanHomeImpl: XBean, XBeanEOImpl), and each MethodDescriptor field of the home names
     * methods of the remote interface. Returns what a naming lookup hands a remote client: the
     * home's service stub after a trip through the stream, or the home itself where no service
     * stub was generated.
     */
    public Object deploy(String jndiName) throws Exception {
        this.jndiName = jndiName;
        String base = getClass().getName().replaceFirst("HomeImpl$", "");
        beanClass = Class.forName(base);
        ejbObjectClass = Class.forName(base + "EOImpl");
        for (Class c : getClass().getInterfaces())
            if (javax.ejb.EJBHome.class.isAssignableFrom(c))
                homeInterface = c;
        remoteInterface = homeInterface.getMethod("create").getReturnType();
        for (java.lang.reflect.Field f : getClass().getDeclaredFields()) {
            if (f.getType() != weblogic.ejb.deployment.dd.MethodDescriptor.class)
                continue;
            f.setAccessible(true);
            String name = ((weblogic.ejb.deployment.dd.MethodDescriptor) f.get(this)).getMethodName();
            for (java.lang.reflect.Method m : remoteInterface.getMethods()) {
                if (!m.getName().equals(name))
                    continue;
                String[] params = new String[m.getParameterCount()];
                for (int i = 0; i < params.length; i++)
                    params[i] = m.getParameterTypes()[i].getName();
                String signature = name + "(" + String.join(",", params) + ")";
                methodInfos.put(signature, new MethodInfo(signature));
            }
        }
        methodInfos.put("ejbRemove()", new MethodInfo("ejbRemove()"));
        Object ref = wrap(this);
        if (ref == this)
            return this;
        weblogic.rmi.extensions.WRMIOutputStream out = new weblogic.rmi.extensions.WRMIOutputStream();
        out.writeObject(ref, Object.class);
        return new weblogic.rmi.extensions.WRMIInputStream(out.toByteArray()).readObject(Object.class);
    }

    /**
     * Makes the EJB object through its (EJBHomeImpl) constructor.
     */
    protected StatelessEJBObject allocateEJBObject() throws Exception {
        StatelessEJBObject eo = (StatelessEJBObject)
            ejbObjectClass.getConstructor(EJBHomeImpl.class).newInstance(this);
        eo.setup();
        return eo;
    }

    /**
     * Gives the object a session key, keeps it and returns its service stub.
     */
    protected Object wrapEJBObject(javax.ejb.EJBObject obj) throws Exception {
        StatelessEJBObject eo = (StatelessEJBObject) obj;
        eo.key = lastKey.incrementAndGet();
        objects.put(eo.key, eo);
        return wrap(eo);
    }

    /**
     * The service stub (class name + _ServiceStub) built around obj, or obj where none exists.
     */
    private static Object wrap(Object obj) throws ReflectiveOperationException {
        try {
            return Class.forName(obj.getClass().getName() + "_ServiceStub")
                .getConstructor(Object.class).newInstance(obj);
        } catch (ClassNotFoundException e) {
            return obj;
        }
    }

    MethodInfo findMethodInfo(String signature) {
        return methodInfos.get(signature);
    }

    /**
     * A pooled bean instance, or a new one that has been given its context and created.
     */
    EJBContextImpl takeContext() throws Exception {
        EJBContextImpl ctx = pool.poll();
        if (ctx == null) {
            javax.ejb.SessionBean bean =
                (javax.ejb.SessionBean) beanClass.getDeclaredConstructor().newInstance();
            ctx = new EJBContextImpl(bean, (javax.ejb.EJBHome) this);
            bean.setSessionContext(ctx);
            beanClass.getMethod("ejbCreate").invoke(bean);
        }
        return ctx;
    }

    void releaseContext(EJBContextImpl ctx) {
        pool.push(ctx);
    }

    /**
     * Drops the object; a pooled bean instance, if there is one, leaves the pool with ejbRemove.
     */
    void removeObject(Object key) throws java.rmi.RemoteException {
        objects.remove(key);
        EJBContextImpl ctx = pool.poll();
        if (ctx != null)
            ((javax.ejb.SessionBean) ctx.getBean()).ejbRemove();
    }
}
