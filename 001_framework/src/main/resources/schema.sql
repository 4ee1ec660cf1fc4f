-- The program's tables (H2 in MODE=Oracle by default, see DESIGN.md "Database").
-- table = entity simple name, columns = field names with the key's fields flattened in.

-- ---------------------------------------------------------------------------------------------
-- Site, area, reason codes, customer, supplier (003/004 area, site, code, customer, supplier)
-- ---------------------------------------------------------------------------------------------

CREATE TABLE SITE (
    siteName            VARCHAR2(255) NOT NULL,
    description         VARCHAR2(4000),
    address             VARCHAR2(1000),
    userColumn1         VARCHAR2(255),
    CONSTRAINT PK_SITE PRIMARY KEY (siteName)
);

CREATE TABLE AREA (
    siteName            VARCHAR2(255) NOT NULL,
    areaName            VARCHAR2(255) NOT NULL,
    superAreaName       VARCHAR2(255),
    resourceState       VARCHAR2(255),
    description         VARCHAR2(4000),
    userColumns2        VARCHAR2(255),
    CONSTRAINT PK_AREA PRIMARY KEY (siteName, areaName)
);

CREATE TABLE REASONCODETYPE (
    siteName            VARCHAR2(255) NOT NULL,
    reasonCodeTypeName  VARCHAR2(255) NOT NULL,
    description         VARCHAR2(4000),
    CONSTRAINT PK_REASONCODETYPE PRIMARY KEY (siteName, reasonCodeTypeName)
);

CREATE TABLE REASONCODE (
    siteName            VARCHAR2(255) NOT NULL,
    reasonCodeType      VARCHAR2(255) NOT NULL,
    reasonCode          VARCHAR2(255) NOT NULL,
    description         VARCHAR2(4000),
    superReasonCode     VARCHAR2(255),
    levelNo             NUMBER,
    availability        VARCHAR2(255),
    seq                 VARCHAR2(255),
    codecategory        VARCHAR2(255),
    CONSTRAINT PK_REASONCODE PRIMARY KEY (siteName, reasonCodeType, reasonCode)
);

CREATE TABLE CUSTOMER (
    customerNO          VARCHAR2(255) NOT NULL,
    customerName        VARCHAR2(255),
    description         VARCHAR2(4000),
    destination         VARCHAR2(1000),
    address             VARCHAR2(1000),
    tel                 VARCHAR2(255),
    fax                 VARCHAR2(255),
    incharge            VARCHAR2(255),
    email               VARCHAR2(255),
    CONSTRAINT PK_CUSTOMER PRIMARY KEY (customerNO)
);

CREATE TABLE SUPPLIER (
    supplierNO          VARCHAR2(255) NOT NULL,
    supplierName        VARCHAR2(255),
    description         VARCHAR2(4000),
    address             VARCHAR2(1000),
    tel                 VARCHAR2(255),
    fax                 VARCHAR2(255),
    incharge            VARCHAR2(255),
    email               VARCHAR2(255),
    lastEventName       VARCHAR2(255),
    lastEventTime       TIMESTAMP,
    lastEventUser       VARCHAR2(255),
    lastEventComment    VARCHAR2(4000),
    lastEventTimeKey    VARCHAR2(255),
    CONSTRAINT PK_SUPPLIER PRIMARY KEY (supplierNO)
);

-- ---------------------------------------------------------------------------------------------
-- Master definitions (004 object, read at start by ConstantMap/EnumMap and their Wms copies)
-- ---------------------------------------------------------------------------------------------

CREATE TABLE CONSTANTDEF (
    constantName        VARCHAR2(255) NOT NULL,
    constantValue       VARCHAR2(4000),
    cacheFlag           VARCHAR2(255),
    description         VARCHAR2(4000),
    CONSTRAINT PK_CONSTANTDEF PRIMARY KEY (constantName)
);

-- EnumMap (SqlStatement) reads USINGFLAG, WmsEnumMap (WmsSqlStatement) reads USINGTYPE.
CREATE TABLE ENUMDEF (
    enumName            VARCHAR2(255) NOT NULL,
    description         VARCHAR2(4000),
    usingFlag           VARCHAR2(255),
    usingType           VARCHAR2(255),
    constantFlag        VARCHAR2(255),
    CONSTRAINT PK_ENUMDEF PRIMARY KEY (enumName)
);

CREATE TABLE ENUMDEFVALUE (
    enumName            VARCHAR2(255) NOT NULL,
    enumValue           VARCHAR2(255) NOT NULL,
    defaultFlag         VARCHAR2(255),
    description         VARCHAR2(4000),
    CONSTRAINT PK_ENUMDEFVALUE PRIMARY KEY (enumName, enumValue)
);

CREATE TABLE OBJECTTYPEDEF (
    typeName            VARCHAR2(255) NOT NULL,
    description         VARCHAR2(4000),
    attributeFlag       VARCHAR2(255),
    extendedCFlag       VARCHAR2(255),
    extendedTFlag       VARCHAR2(255),
    operationFlag       VARCHAR2(255),
    policyFlag          VARCHAR2(255),
    historyTypeName     VARCHAR2(255),
    nameSpaceName       VARCHAR2(255),
    CONSTRAINT PK_OBJECTTYPEDEF PRIMARY KEY (typeName)
);

CREATE TABLE OBJECTATTRIBUTEDEF (
    typeName            VARCHAR2(255) NOT NULL,
    position            NUMBER NOT NULL,
    attributeName       VARCHAR2(255),
    CONSTRAINT PK_OBJECTATTRIBUTEDEF PRIMARY KEY (typeName, position)
);

-- ---------------------------------------------------------------------------------------------
-- Receiving: receive request, its details, receive acts and act details (003/004 invoice,
-- receiverequestdetail, materialreceiverequestact, materialreceiverequestactdetail)
-- ---------------------------------------------------------------------------------------------

CREATE TABLE MATERIALRECEIVEREQUEST (
    siteName            VARCHAR2(255) NOT NULL,
    receiveRequestName  VARCHAR2(255) NOT NULL,
    receiveRequestType  VARCHAR2(255),
    systemType          VARCHAR2(255),
    purchaseOrderGroup  VARCHAR2(255),
    receiveRequestState VARCHAR2(255),
    supplierNO          VARCHAR2(255),
    oemSiteName         VARCHAR2(255),
    oemSiteInCharge     VARCHAR2(255),
    lastEventName       VARCHAR2(255),
    lastEventTimeKey    VARCHAR2(255),
    lastEventTime       TIMESTAMP,
    lastEventUser       VARCHAR2(255),
    lastEventComment    VARCHAR2(255),
    CONSTRAINT PK_MATERIALRECEIVEREQUEST PRIMARY KEY (siteName, receiveRequestName)
);

CREATE TABLE MATERIALRECEIVEREQUESTHISTORY (
    siteName            VARCHAR2(255) NOT NULL,
    receiveRequestName  VARCHAR2(255) NOT NULL,
    timeKey             VARCHAR2(255) NOT NULL,
    eventTime           TIMESTAMP,
    eventName           VARCHAR2(255),
    eventUser           VARCHAR2(255),
    eventComment        VARCHAR2(255),
    receiveRequestType  VARCHAR2(255),
    systemType          VARCHAR2(255),
    purchaseOrderGroup  VARCHAR2(255),
    receiveRequestState VARCHAR2(255),
    oldReceiveRequestState VARCHAR2(255),
    supplierNO          VARCHAR2(255),
    oemSiteName         VARCHAR2(255),
    oemSiteInCharge     VARCHAR2(255),
    CONSTRAINT PK_MATERIALRECEIVEREQUESTHIST PRIMARY KEY (siteName, receiveRequestName, timeKey)
);

CREATE TABLE MATERIALRECEIVEREQUESTDETAIL (
    siteName            VARCHAR2(255) NOT NULL,
    receiveRequestName  VARCHAR2(255) NOT NULL,
    receiveRequestDetailName VARCHAR2(255) NOT NULL,
    pocategory          VARCHAR2(255),
    receiveRequestDetailType VARCHAR2(255),
    materialSpecName    VARCHAR2(255),
    description         VARCHAR2(255),
    requestQuantity     NUMBER,
    receivedQuantity    NUMBER,
    erpLocation         VARCHAR2(255),
    returnFlag          VARCHAR2(255),
    freeFlag            VARCHAR2(255),
    forceCompletedFlag  VARCHAR2(255),
    receiveRequestDetailState VARCHAR2(255),
    holdState           VARCHAR2(255),
    iqcFlag             VARCHAR2(255),
    planDate            TIMESTAMP,
    createUser          VARCHAR2(255),
    createTime          TIMESTAMP,
    lastEventName       VARCHAR2(255),
    lastEventTimeKey    VARCHAR2(255),
    lastEventTime       TIMESTAMP,
    lastEventUser       VARCHAR2(255),
    lastEventComment    VARCHAR2(255),
    CONSTRAINT PK_MATERIALRECEIVEREQUESTDETAIL PRIMARY KEY (siteName, receiveRequestName, receiveRequestDetailName)
);

CREATE TABLE MATERIALRECEIVEACT (
    siteName            VARCHAR2(255) NOT NULL,
    receiveRequestName  VARCHAR2(255) NOT NULL,
    receiveactNO        VARCHAR2(255) NOT NULL,
    receiveActState     VARCHAR2(255),
    createTime          TIMESTAMP,
    receiveTime         TIMESTAMP,
    lastEventName       VARCHAR2(255),
    lastEventTimeKey    VARCHAR2(255),
    lastEventTime       TIMESTAMP,
    lastEventUser       VARCHAR2(255),
    lastEventComment    VARCHAR2(255),
    CONSTRAINT PK_MATERIALRECEIVEACT PRIMARY KEY (siteName, receiveRequestName, receiveactNO)
);

CREATE TABLE MATERIALRECEIVEACTDETAIL (
    siteName            VARCHAR2(255) NOT NULL,
    receiveRequestName  VARCHAR2(255) NOT NULL,
    receiveActNO        VARCHAR2(255) NOT NULL,
    receiveRequestDetailName VARCHAR2(255) NOT NULL,
    makeDate            TIMESTAMP NOT NULL,
    receiveQuantity     NUMBER,
    createPackingFlag   VARCHAR2(255),
    lastEventName       VARCHAR2(255),
    lastEventTimeKey    VARCHAR2(255),
    lastEventTime       TIMESTAMP,
    lastEventUser       VARCHAR2(255),
    lastEventComment    VARCHAR2(255),
    CONSTRAINT PK_MATERIALRECEIVEACTDETAIL PRIMARY KEY (siteName, receiveRequestName, receiveActNO, receiveRequestDetailName, makeDate)
);
