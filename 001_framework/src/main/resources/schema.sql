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

-- material

CREATE TABLE MATERIAL (
    siteName                    VARCHAR2(255) NOT NULL,
    materialName                VARCHAR2(255) NOT NULL,
    materialType                VARCHAR2(255),
    materialSpecName            VARCHAR2(255),
    description                 VARCHAR2(255),
    makeDate                    TIMESTAMP,
    createQuantity              NUMBER,
    quantity                    NUMBER,
    areaName                    VARCHAR2(255),
    locationName                VARCHAR2(255),
    oldMaterialPackingName      VARCHAR2(255),
    materialPackingName         VARCHAR2(255),
    materialProcessGroupName    VARCHAR2(255),
    materialGrade               VARCHAR2(255),
    materialState               VARCHAR2(255),
    oldMaterialState            VARCHAR2(255),
    materialHoldState           VARCHAR2(255),
    createTime                  TIMESTAMP,
    createUser                  VARCHAR2(255),
    receiveRequestName          VARCHAR2(255),
    receiveRequestDetailName    VARCHAR2(255),
    receiveActNo                VARCHAR2(255),
    receiveTime                 TIMESTAMP,
    receiveUser                 VARCHAR2(255),
    shipRequestName             VARCHAR2(255),
    shipRequestDetailName       VARCHAR2(255),
    shipTime                    TIMESTAMP,
    shipUser                    VARCHAR2(255),
    reasonCodeType              VARCHAR2(255),
    reasonCode                  VARCHAR2(255),
    lastEventName               VARCHAR2(255),
    lastEventTime               TIMESTAMP,
    lastEventUser               VARCHAR2(255),
    lastEventComment            VARCHAR2(255),
    lastEventTimeKey            VARCHAR2(255),
    CONSTRAINT PK_MATERIAL PRIMARY KEY (siteName, materialName)
);

CREATE TABLE MATERIALHISTORY (
    siteName                    VARCHAR2(255) NOT NULL,
    materialName                VARCHAR2(255) NOT NULL,
    timeKey                     VARCHAR2(255) NOT NULL,
    eventName                   VARCHAR2(255),
    eventTime                   TIMESTAMP,
    eventUser                   VARCHAR2(255),
    eventComment                VARCHAR2(255),
    materialType                VARCHAR2(255),
    materialSpecName            VARCHAR2(255),
    description                 VARCHAR2(255),
    makeDate                    TIMESTAMP,
    createQuantity              NUMBER,
    quantity                    NUMBER,
    areaName                    VARCHAR2(255),
    locationName                VARCHAR2(255),
    oldMaterialPackingName      VARCHAR2(255),
    materialPackingName         VARCHAR2(255),
    materialProcessGroupName    VARCHAR2(255),
    materialGrade               VARCHAR2(255),
    materialState               VARCHAR2(255),
    oldMaterialState            VARCHAR2(255),
    materialHoldState           VARCHAR2(255),
    createTime                  TIMESTAMP,
    createUser                  VARCHAR2(255),
    receiveRequestName          VARCHAR2(255),
    receiveRequestDetailName    VARCHAR2(255),
    receiveActNo                VARCHAR2(255),
    receiveTime                 TIMESTAMP,
    receiveUser                 VARCHAR2(255),
    shipRequestName             VARCHAR2(255),
    shipRequestDetailName       VARCHAR2(255),
    shipTime                    TIMESTAMP,
    shipUser                    VARCHAR2(255),
    reasonCodeType              VARCHAR2(255),
    reasonCode                  VARCHAR2(255),
    CONSTRAINT PK_MATERIALHISTORY PRIMARY KEY (siteName, materialName, timeKey)
);

CREATE TABLE MATERIALBATCH (
    siteName                    VARCHAR2(255) NOT NULL,
    materialBatchNo             VARCHAR2(255) NOT NULL,
    materialSpecName            VARCHAR2(255),
    materialLocationName        VARCHAR2(255),
    createQuantity              NUMBER,
    quantity                    NUMBER,
    materialState               VARCHAR2(255),
    createTime                  TIMESTAMP,
    createUser                  VARCHAR2(255),
    reasonCodeType              VARCHAR2(255),
    reasonCode                  VARCHAR2(255),
    lastEventName               VARCHAR2(255),
    lastEventTime               TIMESTAMP,
    lastEventUser               VARCHAR2(255),
    lastEventComment            VARCHAR2(255),
    lastEventTimeKey            VARCHAR2(255),
    CONSTRAINT PK_MATERIALBATCH PRIMARY KEY (siteName, materialBatchNo)
);

CREATE TABLE MATERIALBATCHHISTORY (
    siteName                    VARCHAR2(255) NOT NULL,
    materialBatchNo             VARCHAR2(255) NOT NULL,
    timeKey                     VARCHAR2(255) NOT NULL,
    eventName                   VARCHAR2(255),
    eventTime                   TIMESTAMP,
    eventUser                   VARCHAR2(255),
    eventComment                VARCHAR2(255),
    materialSpecName            VARCHAR2(255),
    materialLocationName        VARCHAR2(255),
    createQuantity              NUMBER,
    quantity                    NUMBER,
    materialState               VARCHAR2(255),
    createTime                  TIMESTAMP,
    createUser                  VARCHAR2(255),
    reasonCodeType              VARCHAR2(255),
    reasonCode                  VARCHAR2(255),
    CONSTRAINT PK_MATERIALBATCHHISTORY PRIMARY KEY (siteName, materialBatchNo, timeKey)
);

CREATE TABLE MATERIALSPEC (
    siteName                    VARCHAR2(255) NOT NULL,
    materialSpecName            VARCHAR2(255) NOT NULL,
    description                 VARCHAR2(255),
    checkState                  VARCHAR2(255),
    createTime                  TIMESTAMP,
    createUser                  VARCHAR2(255),
    checkoutTime                TIMESTAMP,
    checkoutUser                VARCHAR2(255),
    desc_cn                     VARCHAR2(255),
    desc_en                     VARCHAR2(255),
    materialType                VARCHAR2(255),
    materialGroup               VARCHAR2(255),
    materialGroupDescription    VARCHAR2(255),
    materialUnit                VARCHAR2(255),
    expirationDateFlag          VARCHAR2(255),
    expirationDay               NUMBER,
    stockinEffectiveDay         NUMBER,
    erpLocation                 VARCHAR2(255),
    materialWeight              NUMBER,
    lastEventName               VARCHAR2(255),
    lastEventTime               TIMESTAMP,
    lastEventUser               VARCHAR2(255),
    lastEventComment            VARCHAR2(255),
    lastEventTimeKey            VARCHAR2(255),
    CONSTRAINT PK_MATERIALSPEC PRIMARY KEY (siteName, materialSpecName)
);

CREATE TABLE MATERIALSPECHISTORY (
    siteName                    VARCHAR2(255) NOT NULL,
    materialSpecName            VARCHAR2(255) NOT NULL,
    timeKey                     VARCHAR2(255) NOT NULL,
    eventName                   VARCHAR2(255),
    eventTime                   TIMESTAMP,
    eventUser                   VARCHAR2(255),
    eventComment                VARCHAR2(255),
    description                 VARCHAR2(255),
    checkState                  VARCHAR2(255),
    createTime                  TIMESTAMP,
    createUser                  VARCHAR2(255),
    checkoutTime                TIMESTAMP,
    checkoutUser                VARCHAR2(255),
    desc_cn                     VARCHAR2(255),
    desc_en                     VARCHAR2(255),
    materialType                VARCHAR2(255),
    materialGroup               VARCHAR2(255),
    materialGroupDescription    VARCHAR2(255),
    materialUnit                VARCHAR2(255),
    expirationDateFlag          VARCHAR2(255),
    expirationDay               NUMBER,
    stockinEffectiveDay         NUMBER,
    erpLocation                 VARCHAR2(255),
    materialWeight              NUMBER,
    CONSTRAINT PK_MATERIALSPECHISTORY PRIMARY KEY (siteName, materialSpecName, timeKey)
);

-- materialshiprequest, materialshiprequestdetail, materialshiprequesttooem
CREATE TABLE MATERIALSHIPREQUEST (
    siteName               VARCHAR2(255) NOT NULL,
    shipRequestName        VARCHAR2(255) NOT NULL,
    systemType             VARCHAR2(255),
    shipRequestState       VARCHAR2(255),
    oldShipRequestState    VARCHAR2(255),
    shipRequestType        VARCHAR2(255),
    shipRequestDetailType  VARCHAR2(255),
    customerNO             VARCHAR2(255),
    deliveryType           VARCHAR2(255),
    shipPlanDate           TIMESTAMP,
    workOrderId            VARCHAR2(255),
    lastEventName          VARCHAR2(255),
    lastEventTimeKey       VARCHAR2(255),
    lastEventTime          TIMESTAMP,
    lastEventUser          VARCHAR2(255),
    lastEventComment       VARCHAR2(255),
    CONSTRAINT PK_MATERIALSHIPREQUEST PRIMARY KEY (siteName, shipRequestName)
);

CREATE TABLE MATERIALSHIPREQUESTHISTORY (
    siteName               VARCHAR2(255) NOT NULL,
    shipRequestName        VARCHAR2(255) NOT NULL,
    timeKey                VARCHAR2(255) NOT NULL,
    systemType             VARCHAR2(255),
    eventTime              TIMESTAMP,
    eventName              VARCHAR2(255),
    eventUser              VARCHAR2(255),
    eventComment           VARCHAR2(255),
    shipRequestState       VARCHAR2(255),
    oldShipRequestState    VARCHAR2(255),
    shipRequestType        VARCHAR2(255),
    shipRequestDetailType  VARCHAR2(255),
    customerNO             VARCHAR2(255),
    deliveryType           VARCHAR2(255),
    shipPlanDate           TIMESTAMP,
    workOrderId            VARCHAR2(255),
    CONSTRAINT PK_MATERIALSHIPREQUESTHISTORY PRIMARY KEY (siteName, shipRequestName, timeKey)
);

CREATE TABLE MATERIALSHIPREQUESTDETAIL (
    siteName               VARCHAR2(255) NOT NULL,
    shipRequestName        VARCHAR2(255) NOT NULL,
    shipRequestDetailName  VARCHAR2(255) NOT NULL,
    materialSpecName       VARCHAR2(255),
    grade                  VARCHAR2(255),
    domesticExport         VARCHAR2(255),
    requestQuantity        NUMBER,
    assignedQuantity       NUMBER,
    CONSTRAINT PK_MATERIALSHIPREQUESTDETAIL PRIMARY KEY (siteName, shipRequestName, shipRequestDetailName)
);

CREATE TABLE MATERIALSHIPREQUESTTOOEM (
    siteName                  VARCHAR2(255) NOT NULL,
    receiveRequestName        VARCHAR2(255) NOT NULL,
    receiveRequestDetailName  VARCHAR2(255) NOT NULL,
    subMaterialSpecName       VARCHAR2(255) NOT NULL,
    requestQuantity           NUMBER,
    assignedQuantity          NUMBER,
    lastEventName             VARCHAR2(255),
    lastEventTimeKey          VARCHAR2(255),
    lastEventTime             TIMESTAMP,
    lastEventUser             VARCHAR2(255),
    lastEventComment          VARCHAR2(255),
    CONSTRAINT PK_MATERIALSHIPREQUESTTOOEM PRIMARY KEY (siteName, receiveRequestName, receiveRequestDetailName, subMaterialSpecName)
);

-- name, nls, user: naming rules, localised texts, users and menus (003/004 name, nls, user)

CREATE TABLE NAMERULEDEF (
    ruleName            VARCHAR2(255) NOT NULL,
    totalLength         NUMBER,
    description         VARCHAR2(255),
    CONSTRAINT PK_NAMERULEDEF PRIMARY KEY (ruleName)
);

CREATE TABLE NAMERULEATTRDEF (
    ruleName            VARCHAR2(255) NOT NULL,
    position            NUMBER NOT NULL,
    sectionName         VARCHAR2(255) NOT NULL,
    sectionCategory     VARCHAR2(255),
    sectionType         VARCHAR2(255),
    sectionLength       NUMBER,
    sectionValue        VARCHAR2(255),
    exceptionalCharacter VARCHAR2(255),
    CONSTRAINT PK_NAMERULEATTRDEF PRIMARY KEY (ruleName, position, sectionName)
);

CREATE TABLE NAMERULESERIAL (
    ruleName            VARCHAR2(255) NOT NULL,
    prefix              VARCHAR2(255) NOT NULL,
    lastSerialNo        VARCHAR2(255),
    CONSTRAINT PK_NAMERULESERIAL PRIMARY KEY (ruleName, prefix)
);

CREATE TABLE NAMERULESPLIT (
    ruleName            VARCHAR2(255) NOT NULL,
    prefix              VARCHAR2(255) NOT NULL,
    lastSplitNo         VARCHAR2(255),
    CONSTRAINT PK_NAMERULESPLIT PRIMARY KEY (ruleName, prefix)
);

CREATE TABLE NLSDEFINITION (
    systemName          VARCHAR2(255) NOT NULL,
    CONSTRAINT PK_NLSDEFINITION PRIMARY KEY (systemName)
);

CREATE TABLE NLSRESOURCE (
    systemName          VARCHAR2(255) NOT NULL,
    resourceType        VARCHAR2(255) NOT NULL,
    resourceName        VARCHAR2(255) NOT NULL,
    CONSTRAINT PK_NLSRESOURCE PRIMARY KEY (systemName, resourceType, resourceName)
);

CREATE TABLE NLSRESOURCEVALUE (
    localeName          VARCHAR2(255) NOT NULL,
    systemName          VARCHAR2(255) NOT NULL,
    resourceType        VARCHAR2(255) NOT NULL,
    resourceName        VARCHAR2(255) NOT NULL,
    resourceValue       VARCHAR2(255),
    CONSTRAINT PK_NLSRESOURCEVALUE PRIMARY KEY (localeName, systemName, resourceType, resourceName)
);

CREATE TABLE USERINFO (
    userId              VARCHAR2(255) NOT NULL,
    password            VARCHAR2(255),
    userGroupName       VARCHAR2(255),
    CONSTRAINT PK_USERINFO PRIMARY KEY (userId)
);

CREATE TABLE USERGROUP (
    siteName            VARCHAR2(255) NOT NULL,
    userGroupName       VARCHAR2(255) NOT NULL,
    CONSTRAINT PK_USERGROUP PRIMARY KEY (siteName, userGroupName)
);

CREATE TABLE USERGROUPMENU (
    siteName            VARCHAR2(255) NOT NULL,
    userGroupName       VARCHAR2(255) NOT NULL,
    UIName              VARCHAR2(255) NOT NULL,
    menuName            VARCHAR2(255) NOT NULL,
    accessFlag          VARCHAR2(255),
    CONSTRAINT PK_USERGROUPMENU PRIMARY KEY (siteName, userGroupName, UIName, menuName)
);

CREATE TABLE USERMENU (
    userId              VARCHAR2(255) NOT NULL,
    UIName              VARCHAR2(255) NOT NULL,
    menuName            VARCHAR2(255) NOT NULL,
    accessFlag          VARCHAR2(255),
    CONSTRAINT PK_USERMENU PRIMARY KEY (userId, UIName, menuName)
);

CREATE TABLE UI (
    UIName              VARCHAR2(255) NOT NULL,
    CONSTRAINT PK_UI PRIMARY KEY (UIName)
);

CREATE TABLE MENU (
    UIName              VARCHAR2(255) NOT NULL,
    menuName            VARCHAR2(255) NOT NULL,
    superMenuName       VARCHAR2(255),
    positionAtSuperMenu NUMBER,
    CONSTRAINT PK_MENU PRIMARY KEY (UIName, menuName)
);

CREATE TABLE USERLOGGEDIN (
    userId              VARCHAR2(255) NOT NULL,
    UIName              VARCHAR2(255) NOT NULL,
    workStationName     VARCHAR2(255),
    loggedInTime        TIMESTAMP,
    CONSTRAINT PK_USERLOGGEDIN PRIMARY KEY (userId, UIName)
);

CREATE TABLE USERLOGGEDINHISTORY (
    userId              VARCHAR2(255) NOT NULL,
    UIName              VARCHAR2(255) NOT NULL,
    loggedInTime        TIMESTAMP NOT NULL,
    workStationName     VARCHAR2(255),
    loggedOutTime       TIMESTAMP,
    CONSTRAINT PK_USERLOGGEDINHISTORY PRIMARY KEY (userId, UIName, loggedInTime)
);

-- product (003/004 product, productprocessgroup, productshiprequest)
CREATE TABLE PRODUCT (
    siteName                VARCHAR2(255) NOT NULL,
    productName             VARCHAR2(255) NOT NULL,
    productSpecName         VARCHAR2(255),
    productType             VARCHAR2(255),
    productionType          VARCHAR2(255),
    productGrade            VARCHAR2(255),
    subProductGrade         VARCHAR2(255),
    productQuantity         NUMBER,
    productState            VARCHAR2(255),
    oldProductState         VARCHAR2(255),
    productHoldState        VARCHAR2(255),
    productPackingName      VARCHAR2(255),
    productProcessGroupName VARCHAR2(255),
    createTime              TIMESTAMP,
    createUser              VARCHAR2(255),
    stockInTime             TIMESTAMP,
    stockInUser             VARCHAR2(255),
    lastEventName           VARCHAR2(255),
    lastEventTimeKey        VARCHAR2(255),
    lastEventTime           TIMESTAMP,
    lastEventUser           VARCHAR2(255),
    lastEventComment        VARCHAR2(255),
    CONSTRAINT PK_PRODUCT PRIMARY KEY (siteName, productName)
);

CREATE TABLE PRODUCTHISTORY (
    siteName                VARCHAR2(255) NOT NULL,
    productName             VARCHAR2(255) NOT NULL,
    timeKey                 VARCHAR2(255) NOT NULL,
    productSpecName         VARCHAR2(255),
    productType             VARCHAR2(255),
    productionType          VARCHAR2(255),
    productGrade            VARCHAR2(255),
    subProductGrade         VARCHAR2(255),
    productQuantity         NUMBER,
    productState            VARCHAR2(255),
    oldProductState         VARCHAR2(255),
    productHoldState        VARCHAR2(255),
    productPackingName      VARCHAR2(255),
    productProcessGroupName VARCHAR2(255),
    createTime              TIMESTAMP,
    createUser              VARCHAR2(255),
    stockInTime             TIMESTAMP,
    stockInUser             VARCHAR2(255),
    eventName               VARCHAR2(255),
    eventTime               TIMESTAMP,
    eventUser               VARCHAR2(255),
    eventComment            VARCHAR2(255),
    CONSTRAINT PK_PRODUCTHISTORY PRIMARY KEY (siteName, productName, timeKey)
);

CREATE TABLE PRODUCTSPEC (
    siteName                VARCHAR2(255) NOT NULL,
    productSpecName         VARCHAR2(255) NOT NULL,
    description             VARCHAR2(255),
    productType             VARCHAR2(255),
    productionType          VARCHAR2(255),
    productQuantity         NUMBER,
    productWeight           NUMBER,
    createTime              TIMESTAMP,
    createUser              VARCHAR2(255),
    lastEventName           VARCHAR2(255),
    lastEventTimeKey        VARCHAR2(255),
    lastEventTime           TIMESTAMP,
    lastEventUser           VARCHAR2(255),
    lastEventComment        VARCHAR2(255),
    CONSTRAINT PK_PRODUCTSPEC PRIMARY KEY (siteName, productSpecName)
);

CREATE TABLE PRODUCTSPECHISTORY (
    siteName                VARCHAR2(255) NOT NULL,
    productSpecName         VARCHAR2(255) NOT NULL,
    timeKey                 VARCHAR2(255) NOT NULL,
    description             VARCHAR2(255),
    productType             VARCHAR2(255),
    productionType          VARCHAR2(255),
    productQuantity         NUMBER,
    productWeight           NUMBER,
    createTime              TIMESTAMP,
    createUser              VARCHAR2(255),
    eventName               VARCHAR2(255),
    eventTime               TIMESTAMP,
    eventUser               VARCHAR2(255),
    eventComment            VARCHAR2(255),
    CONSTRAINT PK_PRODUCTSPECHISTORY PRIMARY KEY (siteName, productSpecName, timeKey)
);

CREATE TABLE PRODUCTPROCESSGROUP (
    siteName                VARCHAR2(255) NOT NULL,
    productProcessGroupName VARCHAR2(255) NOT NULL,
    contentMaterialType     VARCHAR2(255),
    processGroupType        VARCHAR2(255),
    processGroupState       VARCHAR2(255),
    processGroupJudge       VARCHAR2(255),
    holdState               VARCHAR2(255),
    createTime              TIMESTAMP,
    createUser              VARCHAR2(255),
    lastEventName           VARCHAR2(255),
    lastEventTimeKey        VARCHAR2(255),
    lastEventTime           TIMESTAMP,
    lastEventUser           VARCHAR2(255),
    lastEventComment        VARCHAR2(255),
    CONSTRAINT PK_PRODUCTPROCESSGROUP PRIMARY KEY (siteName, productProcessGroupName)
);

CREATE TABLE PRODUCTPROCESSGROUPHISTORY (
    siteName                VARCHAR2(255) NOT NULL,
    productProcessGroupName VARCHAR2(255) NOT NULL,
    timeKey                 VARCHAR2(255) NOT NULL,
    contentMaterialType     VARCHAR2(255),
    processGroupType        VARCHAR2(255),
    processGroupState       VARCHAR2(255),
    processGroupJudge       VARCHAR2(255),
    holdState               VARCHAR2(255),
    createTime              TIMESTAMP,
    createUser              VARCHAR2(255),
    eventName               VARCHAR2(255),
    eventTime               TIMESTAMP,
    eventUser               VARCHAR2(255),
    eventComment            VARCHAR2(255),
    CONSTRAINT PK_PRODUCTPROCESSGROUPHISTORY PRIMARY KEY (siteName, productProcessGroupName, timeKey)
);

CREATE TABLE PRODUCTSHIPREQUEST (
    siteName                VARCHAR2(255) NOT NULL,
    shipRequestName         VARCHAR2(255) NOT NULL,
    shipRequestState        VARCHAR2(255),
    oldShipRequestState     VARCHAR2(255),
    shipRequestType         VARCHAR2(255),
    shipRequestDetailType   VARCHAR2(255),
    customerNo              VARCHAR2(255),
    deliveryType            VARCHAR2(255),
    shipPlanDate            TIMESTAMP,
    lastEventName           VARCHAR2(255),
    lastEventTimeKey        VARCHAR2(255),
    lastEventTime           TIMESTAMP,
    lastEventUser           VARCHAR2(255),
    lastEventComment        VARCHAR2(255),
    requestQuantity         NUMBER,
    assignedQuantity        NUMBER,
    sapsnd                  VARCHAR2(255),
    assignpalletquantity    NUMBER,
    assignboxquantity       NUMBER,
    exportNo                VARCHAR2(255),
    interfaceType           VARCHAR2(255),
    createUser              VARCHAR2(255),
    createTime              TIMESTAMP,
    allWeight               NUMBER,
    pureWeight              NUMBER,
    volumn                  NUMBER,
    reserveTime             TIMESTAMP,
    reserveUser             VARCHAR2(255),
    confirmTime             TIMESTAMP,
    confirmUser             VARCHAR2(255),
    completeTime            TIMESTAMP,
    completeUser            VARCHAR2(255),
    invoiceART              VARCHAR2(255),
    augru                   VARCHAR2(255),
    bezei                   VARCHAR2(255),
    bukrs                   VARCHAR2(255),
    vsart                   VARCHAR2(255),
    lgort                   VARCHAR2(255),
    CONSTRAINT PK_PRODUCTSHIPREQUEST PRIMARY KEY (siteName, shipRequestName)
);

CREATE TABLE PRODUCTSHIPREQUESTHISTORY (
    siteName                VARCHAR2(255) NOT NULL,
    shipRequestName         VARCHAR2(255) NOT NULL,
    timeKey                 VARCHAR2(255) NOT NULL,
    shipRequestState        VARCHAR2(255),
    oldShipRequestState     VARCHAR2(255),
    shipRequestType         VARCHAR2(255),
    shipRequestDetailType   VARCHAR2(255),
    customerNo              VARCHAR2(255),
    deliveryType            VARCHAR2(255),
    shipPlanDate            TIMESTAMP,
    eventName               VARCHAR2(255),
    eventTime               TIMESTAMP,
    eventUser               VARCHAR2(255),
    eventComment            VARCHAR2(255),
    CONSTRAINT PK_PRODUCTSHIPREQUESTHISTORY PRIMARY KEY (siteName, shipRequestName, timeKey)
);

-- The detail class's own long shipRequestDetailName field shares the key's column.
CREATE TABLE PRODUCTSHIPREQUESTDETAIL (
    siteName                VARCHAR2(255) NOT NULL,
    shipRequestName         VARCHAR2(255) NOT NULL,
    shipRequestDetailName   VARCHAR2(255) NOT NULL,
    productSpecName         VARCHAR2(255),
    grade                   VARCHAR2(255),
    domesticExport          VARCHAR2(255),
    requestQuantity         NUMBER,
    assignedQuantity        NUMBER,
    erplocation             VARCHAR2(255),
    pncode                  VARCHAR2(255),
    lasteventname           VARCHAR2(255),
    lasteventuser           VARCHAR2(255),
    lasteventtime           TIMESTAMP,
    sapsnd                  VARCHAR2(255),
    allWeight               NUMBER,
    pureWeight              NUMBER,
    volumn                  NUMBER,
    revisionCode            VARCHAR2(255),
    checkInCode             VARCHAR2(255),
    assignPalletQuantity    NUMBER,
    assignBoxQuantity       NUMBER,
    charg                   VARCHAR2(255),
    detailState             VARCHAR2(255),
    sourceshiprequestdetailname VARCHAR2(255),
    CONSTRAINT PK_PRODUCTSHIPREQUESTDETAIL PRIMARY KEY (siteName, shipRequestName, shipRequestDetailName)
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

-- materialpacking, materialprocessgroup
CREATE TABLE MATERIALPACKING (
    siteName                    VARCHAR2(255) NOT NULL,
    materialPackingName         VARCHAR2(255) NOT NULL,
    materialPackingType         VARCHAR2(255),
    contentMaterialType         VARCHAR2(255),
    materialType                VARCHAR2(255),
    materialSpecName            VARCHAR2(255),
    superMaterialPackingName    VARCHAR2(255),
    makeDate                    TIMESTAMP,
    packingGrade                VARCHAR2(255),
    subPackingQuantity          NUMBER,
    materialCreateQuantity      NUMBER,
    materialQuantity            NUMBER,
    oldPackingState             VARCHAR2(255),
    packingState                VARCHAR2(255),
    stockState                  VARCHAR2(255),
    oldStockState               VARCHAR2(255),
    holdState                   VARCHAR2(255),
    areaName                    VARCHAR2(255),
    locationName                VARCHAR2(255),
    durableName                 VARCHAR2(255),
    materialProcessGroupName    VARCHAR2(255),
    createTime                  TIMESTAMP,
    createUser                  VARCHAR2(255),
    receiveRequestName          VARCHAR2(255),
    receiveRequestDetailName    VARCHAR2(255),
    receiveActNo                VARCHAR2(255),
    receiveTime                 TIMESTAMP,
    receiveUser                 VARCHAR2(255),
    shipRequestName             VARCHAR2(255),
    shipRequestDetailName       VARCHAR2(255),
    shipTime                    TIMESTAMP,
    shipUser                    VARCHAR2(255),
    reasonCodeType              VARCHAR2(255),
    reasonCode                  VARCHAR2(255),
    erpState                    VARCHAR2(255),
    lastEventName               VARCHAR2(255),
    lastEventTime               TIMESTAMP,
    lastEventUser               VARCHAR2(255),
    lastEventComment            VARCHAR2(255),
    lastEventTimeKey            VARCHAR2(255),
    CONSTRAINT PK_MATERIALPACKING PRIMARY KEY (siteName, materialPackingName)
);

CREATE TABLE MATERIALPACKINGHISTORY (
    siteName                    VARCHAR2(255) NOT NULL,
    materialPackingName         VARCHAR2(255) NOT NULL,
    timeKey                     VARCHAR2(255) NOT NULL,
    eventName                   VARCHAR2(255),
    eventTime                   TIMESTAMP,
    eventUser                   VARCHAR2(255),
    eventComment                VARCHAR2(255),
    materialPackingType         VARCHAR2(255),
    contentMaterialType         VARCHAR2(255),
    materialType                VARCHAR2(255),
    materialSpecName            VARCHAR2(255),
    superMaterialPackingName    VARCHAR2(255),
    makeDate                    TIMESTAMP,
    packingGrade                VARCHAR2(255),
    subPackingQuantity          NUMBER,
    materialCreateQuantity      NUMBER,
    materialQuantity            NUMBER,
    oldPackingState             VARCHAR2(255),
    packingState                VARCHAR2(255),
    stockState                  VARCHAR2(255),
    oldStockState               VARCHAR2(255),
    holdState                   VARCHAR2(255),
    areaName                    VARCHAR2(255),
    locationName                VARCHAR2(255),
    durableName                 VARCHAR2(255),
    materialProcessGroupName    VARCHAR2(255),
    createTime                  TIMESTAMP,
    createUser                  VARCHAR2(255),
    receiveRequestName          VARCHAR2(255),
    receiveRequestDetailName    VARCHAR2(255),
    receiveActNo                VARCHAR2(255),
    receiveTime                 TIMESTAMP,
    receiveUser                 VARCHAR2(255),
    shipRequestName             VARCHAR2(255),
    shipRequestDetailName       VARCHAR2(255),
    shipTime                    TIMESTAMP,
    shipUser                    VARCHAR2(255),
    reasonCodeType              VARCHAR2(255),
    reasonCode                  VARCHAR2(255),
    CONSTRAINT PK_MATERIALPACKINGHISTORY PRIMARY KEY (siteName, materialPackingName, timeKey)
);

-- One row per hold reason of a packing.
CREATE TABLE MATERIALPACKINGMULTIHOLDINFO (
    siteName                    VARCHAR2(255) NOT NULL,
    materialPackingName         VARCHAR2(255) NOT NULL,
    reasonCode                  VARCHAR2(255) NOT NULL,
    eventName                   VARCHAR2(255),
    eventTime                   TIMESTAMP,
    eventUser                   VARCHAR2(255),
    eventComment                VARCHAR2(255),
    CONSTRAINT PK_MATERIALPACKINGMULTIHOLDINFO PRIMARY KEY (siteName, materialPackingName, reasonCode)
);

CREATE TABLE MATERIALPROCESSGROUP (
    siteName                    VARCHAR2(255) NOT NULL,
    materialProcessGroupName    VARCHAR2(255) NOT NULL,
    contentMaterialType         VARCHAR2(255),
    processGroupType            VARCHAR2(255),
    processGroupState           VARCHAR2(255),
    processGroupJudge           VARCHAR2(255),
    holdState                   VARCHAR2(255),
    createTime                  TIMESTAMP,
    createUser                  VARCHAR2(255),
    lastEventName               VARCHAR2(255),
    lastEventTime               TIMESTAMP,
    lastEventUser               VARCHAR2(255),
    lastEventComment            VARCHAR2(255),
    lastEventTimeKey            VARCHAR2(255),
    CONSTRAINT PK_MATERIALPROCESSGROUP PRIMARY KEY (siteName, materialProcessGroupName)
);

CREATE TABLE MATERIALPROCESSGROUPHISTORY (
    siteName                    VARCHAR2(255) NOT NULL,
    materialProcessGroupName    VARCHAR2(255) NOT NULL,
    timeKey                     VARCHAR2(255) NOT NULL,
    contentMaterialType         VARCHAR2(255),
    processGroupType            VARCHAR2(255),
    processGroupState           VARCHAR2(255),
    processGroupJudge           VARCHAR2(255),
    holdState                   VARCHAR2(255),
    createTime                  TIMESTAMP,
    createUser                  VARCHAR2(255),
    eventName                   VARCHAR2(255),
    eventTime                   TIMESTAMP,
    eventUser                   VARCHAR2(255),
    eventComment                VARCHAR2(255),
    CONSTRAINT PK_MATERIALPROCESSGROUPHISTORY PRIMARY KEY (siteName, materialProcessGroupName, timeKey)
);

-- productpacking (003/004 productpacking: packing groups, their holds and packing standards)
CREATE TABLE PRODUCTPACKING (
    siteName                VARCHAR2(255) NOT NULL,
    productPackingName      VARCHAR2(255) NOT NULL,
    sapsnd                  VARCHAR2(255),
    packingType             VARCHAR2(255),
    contentMaterialType     VARCHAR2(255),
    detailMaterialType      VARCHAR2(255),
    superProductPackingName VARCHAR2(255),
    productSpecName         VARCHAR2(255),
    packingGrade            VARCHAR2(255),
    subPackingQuantity      NUMBER,
    productQuantity         NUMBER,
    packingState            VARCHAR2(255),
    oldPackingState         VARCHAR2(255),
    stockState              VARCHAR2(255),
    oldStockState           VARCHAR2(255),
    holdState               VARCHAR2(255),
    areaName                VARCHAR2(255),
    locationName            VARCHAR2(255),
    durableName             VARCHAR2(255),
    productProcessGroupName VARCHAR2(255),
    shipRequestReserveState VARCHAR2(255),
    shipRequestConfirmState VARCHAR2(255),
    shipRequestName         VARCHAR2(255),
    shipRequestDetailName   VARCHAR2(255),
    domesticExport          VARCHAR2(255),
    lastEventName           VARCHAR2(255),
    lastEventTimeKey        VARCHAR2(255),
    lastEventTime           TIMESTAMP,
    lastEventUser           VARCHAR2(255),
    lastEventComment        VARCHAR2(255),
    createTime              TIMESTAMP,
    createUser              VARCHAR2(255),
    stockInTime             TIMESTAMP,
    stockInUser             VARCHAR2(255),
    reasonCodeType          VARCHAR2(255),
    stockoutuser            VARCHAR2(255),
    stockouttime            TIMESTAMP,
    erplocationname         VARCHAR2(255),
    erpfactoryname          VARCHAR2(255),
    shiptype                VARCHAR2(255),
    holduser                VARCHAR2(255),
    holdtime                TIMESTAMP,
    holdtype                VARCHAR2(255),
    holdcomments            VARCHAR2(255),
    reasonCode              VARCHAR2(255),
    erplocation             VARCHAR2(255),
    splityear               VARCHAR2(255),
    splitid                 VARCHAR2(255),
    splitflag               VARCHAR2(255),
    productionType          VARCHAR2(255),
    mesReceiveFlag          VARCHAR2(255),
    oqaRtFlag               VARCHAR2(255),
    oqaComment              VARCHAR2(255),
    checkInCode             VARCHAR2(255),
    revisionCode            VARCHAR2(255),
    stockedArea             VARCHAR2(255),
    owner                   VARCHAR2(255),
    receivedFrom            VARCHAR2(255),
    stockOutTo              VARCHAR2(255),
    seq                     NUMBER,
    notes                   VARCHAR2(255),
    lotType                 VARCHAR2(255),
    QType                   VARCHAR2(255),
    packingTime             TIMESTAMP,
    packingUser             VARCHAR2(255),
    QPanelQuantity          NUMBER,
    venture                 VARCHAR2(255),
    arrayShipGrade          VARCHAR2(255),
    productCode             VARCHAR2(255),
    CONSTRAINT PK_PRODUCTPACKING PRIMARY KEY (siteName, productPackingName)
);

CREATE TABLE PRODUCTPACKINGHISTORY (
    siteName                VARCHAR2(255) NOT NULL,
    productPackingName      VARCHAR2(255) NOT NULL,
    timeKey                 VARCHAR2(255) NOT NULL,
    packingType             VARCHAR2(255),
    contentMaterialType     VARCHAR2(255),
    detailMaterialType      VARCHAR2(255),
    superProductPackingName VARCHAR2(255),
    productSpecName         VARCHAR2(255),
    packingGrade            VARCHAR2(255),
    subPackingQuantity      NUMBER,
    oldProductQuantity      NUMBER,
    productQuantity         NUMBER,
    packingState            VARCHAR2(255),
    oldPackingState         VARCHAR2(255),
    stockState              VARCHAR2(255),
    oldStockState           VARCHAR2(255),
    holdState               VARCHAR2(255),
    areaName                VARCHAR2(255),
    locationName            VARCHAR2(255),
    durableName             VARCHAR2(255),
    productProcessGroupName VARCHAR2(255),
    shipRequestReserveState VARCHAR2(255),
    shipRequestConfirmState VARCHAR2(255),
    shipRequestName         VARCHAR2(255),
    shipRequestDetailName   VARCHAR2(255),
    domesticExport          VARCHAR2(255),
    eventName               VARCHAR2(255),
    eventTime               TIMESTAMP,
    eventUser               VARCHAR2(255),
    eventComment            VARCHAR2(255),
    createTime              TIMESTAMP,
    createUser              VARCHAR2(255),
    stockInTime             TIMESTAMP,
    stockInUser             VARCHAR2(255),
    reasonCodeType          VARCHAR2(255),
    reasonCode              VARCHAR2(255),
    erplocation             VARCHAR2(255),
    CONSTRAINT PK_PRODUCTPACKINGHISTORY PRIMARY KEY (siteName, productPackingName, timeKey)
);

CREATE TABLE PRODUCTPACKINGMULTIHOLDINFO (
    siteName                VARCHAR2(255) NOT NULL,
    productPackingName      VARCHAR2(255) NOT NULL,
    reasonCode              VARCHAR2(255) NOT NULL,
    eventName               VARCHAR2(255),
    eventTime               TIMESTAMP,
    eventUser               VARCHAR2(255),
    eventComment            VARCHAR2(255),
    CONSTRAINT PK_PRODUCTPACKINGMULTIHOLDINFO PRIMARY KEY (siteName, productPackingName, reasonCode)
);

CREATE TABLE PRODUCTPACKINGSTANDARD (
    siteName                VARCHAR2(255) NOT NULL,
    productSpecName         VARCHAR2(255) NOT NULL,
    packingType             VARCHAR2(255) NOT NULL,
    lastEventTime           TIMESTAMP,
    CONSTRAINT PK_PRODUCTPACKINGSTANDARD PRIMARY KEY (siteName, productSpecName, packingType)
);
