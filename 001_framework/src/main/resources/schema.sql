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
-- durable, storage (003/004 durable, storage: trays and their specs, locations and their specs)
-- ---------------------------------------------------------------------------------------------

CREATE TABLE DURABLE (
    siteName                VARCHAR2(255) NOT NULL,
    durableName             VARCHAR2(255) NOT NULL,
    durableSpecName         VARCHAR2(255),
    locationName            VARCHAR2(255),
    assignedPackingQuantity NUMBER,
    durableState            VARCHAR2(255),
    createTime              TIMESTAMP,
    createUser              VARCHAR2(255),
    lastEventName           VARCHAR2(255),
    lastEventTimeKey        VARCHAR2(255),
    lastEventTime           TIMESTAMP,
    lastEventUser           VARCHAR2(255),
    lastEventComment        VARCHAR2(255),
    CONSTRAINT PK_DURABLE PRIMARY KEY (siteName, durableName)
);

CREATE TABLE DURABLEHISTORY (
    siteName                VARCHAR2(255) NOT NULL,
    durableName             VARCHAR2(255) NOT NULL,
    timeKey                 VARCHAR2(255) NOT NULL,
    eventName               VARCHAR2(255),
    eventTime               TIMESTAMP,
    eventUser               VARCHAR2(255),
    eventComment            VARCHAR2(255),
    durableSpecName         VARCHAR2(255),
    locationName            VARCHAR2(255),
    assignedPackingQuantity NUMBER,
    durableState            VARCHAR2(255),
    CONSTRAINT PK_DURABLEHISTORY PRIMARY KEY (siteName, durableName, timeKey)
);

CREATE TABLE DURABLESPEC (
    siteName                VARCHAR2(255) NOT NULL,
    durableSpecName         VARCHAR2(255) NOT NULL,
    durableType             VARCHAR2(255),
    capacity                NUMBER,
    description             VARCHAR2(255),
    createTime              TIMESTAMP,
    createUser              VARCHAR2(255),
    lastEventName           VARCHAR2(255),
    lastEventTimeKey        VARCHAR2(255),
    lastEventTime           TIMESTAMP,
    lastEventUser           VARCHAR2(255),
    lastEventComment        VARCHAR2(255),
    CONSTRAINT PK_DURABLESPEC PRIMARY KEY (siteName, durableSpecName)
);

CREATE TABLE DURABLESPECHISTORY (
    siteName                VARCHAR2(255) NOT NULL,
    durableSpecName         VARCHAR2(255) NOT NULL,
    timeKey                 VARCHAR2(255) NOT NULL,
    eventName               VARCHAR2(255),
    eventTime               TIMESTAMP,
    eventUser               VARCHAR2(255),
    eventComment            VARCHAR2(255),
    durableType             VARCHAR2(255),
    capacity                NUMBER,
    description             VARCHAR2(255),
    CONSTRAINT PK_DURABLESPECHISTORY PRIMARY KEY (siteName, durableSpecName, timeKey)
);

CREATE TABLE STORAGE (
    siteName                VARCHAR2(255) NOT NULL,
    storageName             VARCHAR2(255) NOT NULL,
    resourceState           VARCHAR2(255),
    storageHoldState        VARCHAR2(255),
    useState                VARCHAR2(255),
    packingName             VARCHAR2(255),
    lastEventName           VARCHAR2(255),
    lastEventTimeKey        VARCHAR2(255),
    lastEventTime           TIMESTAMP,
    lastEventUser           VARCHAR2(255),
    lastEventComment        VARCHAR2(255),
    CONSTRAINT PK_STORAGE PRIMARY KEY (siteName, storageName)
);

CREATE TABLE STORAGEHISTORY (
    siteName                VARCHAR2(255) NOT NULL,
    storageName             VARCHAR2(255) NOT NULL,
    timeKey                 VARCHAR2(255) NOT NULL,
    eventName               VARCHAR2(255),
    eventTime               TIMESTAMP,
    eventUser               VARCHAR2(255),
    eventComment            VARCHAR2(255),
    resourceState           VARCHAR2(255),
    storageHoldState        VARCHAR2(255),
    useState                VARCHAR2(255),
    packingName             VARCHAR2(255),
    CONSTRAINT PK_STORAGEHISTORY PRIMARY KEY (siteName, storageName, timeKey)
);

CREATE TABLE STORAGESPEC (
    siteName                VARCHAR2(255) NOT NULL,
    storageName             VARCHAR2(255) NOT NULL,
    areaName                VARCHAR2(255),
    storageUseType          VARCHAR2(255),
    storageOperationType    VARCHAR2(255),
    capacity                NUMBER,
    f                       VARCHAR2(255),
    s                       VARCHAR2(255),
    z                       VARCHAR2(255),
    x                       VARCHAR2(255),
    y                       VARCHAR2(255),
    contentType             VARCHAR2(255),
    description             VARCHAR2(255),
    createTime              TIMESTAMP,
    createUser              VARCHAR2(255),
    lastEventName           VARCHAR2(255),
    lastEventTimeKey        VARCHAR2(255),
    lastEventTime           TIMESTAMP,
    lastEventUser           VARCHAR2(255),
    lastEventComment        VARCHAR2(255),
    CONSTRAINT PK_STORAGESPEC PRIMARY KEY (siteName, storageName)
);

CREATE TABLE STORAGESPECHISTORY (
    siteName                VARCHAR2(255) NOT NULL,
    storageName             VARCHAR2(255) NOT NULL,
    timeKey                 VARCHAR2(255) NOT NULL,
    eventName               VARCHAR2(255),
    eventTime               TIMESTAMP,
    eventUser               VARCHAR2(255),
    eventComment            VARCHAR2(255),
    areaName                VARCHAR2(255),
    storageUseType          VARCHAR2(255),
    storageOperationType    VARCHAR2(255),
    capacity                NUMBER,
    f                       VARCHAR2(255),
    s                       VARCHAR2(255),
    z                       VARCHAR2(255),
    x                       VARCHAR2(255),
    y                       VARCHAR2(255),
    contentType             VARCHAR2(255),
    description             VARCHAR2(255),
    CONSTRAINT PK_STORAGESPECHISTORY PRIMARY KEY (siteName, storageName, timeKey)
);
