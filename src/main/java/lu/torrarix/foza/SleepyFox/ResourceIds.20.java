package lu.torrarix.foza.SleepyFox;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;

/**
 * Holds int constants that are used as Android resource identifiers. Each one is a compile-time
 * constant, so Java inlines its value into every class that reads it. If a value changes here,
 * callers compiled against the old value keep the old number until they are recompiled.
 */
public final class ResourceIds {

    public static final class Dimen {

        /**
         * Each constant's name ends in the same digits as its value, for example dimen2142 holds
         * 2142. Keep the name and value matching when editing, because nothing in the compiler
         * checks this.
         */
        @DimenRes public static final int dimen2142 = 2142;
        @DimenRes public static final int dimen2610 = 2610;
        @DimenRes public static final int dimen2197 = 2197;
        @DimenRes public static final int dimen2584 = 2584;
        @DimenRes public static final int dimen2287 = 2287;

    }

    public static final class ColorIds {

        /**
         * The same naming rule holds here: color1387 holds 1387. Every value in this class is
         * distinct, so no two names alias one resource. A new entry should keep values unique, or
         * two names would silently resolve to the same colour.
         */
        @ColorRes public static final int color1387 = 1387;
        @ColorRes public static final int color1379 = 1379;
        @ColorRes public static final int color1380 = 1380;
        @ColorRes public static final int color1381 = 1381;
        @ColorRes public static final int color1382 = 1382;
        @ColorRes public static final int color1384 = 1384;
        @ColorRes public static final int color1383 = 1383;
        @ColorRes public static final int color1385 = 1385;
        @ColorRes public static final int color1386 = 1386;
        @ColorRes public static final int color1388 = 1388;
        @ColorRes public static final int color1389 = 1389;
        @ColorRes public static final int color1390 = 1390;
        @ColorRes public static final int color1392 = 1392;
        @ColorRes public static final int color1391 = 1391;
        @ColorRes public static final int color1393 = 1393;
        @ColorRes public static final int color1394 = 1394;
        @ColorRes public static final int color1396 = 1396;
        @ColorRes public static final int color1395 = 1395;
        @ColorRes public static final int color1397 = 1397;
        @ColorRes public static final int color1402 = 1402;
        @ColorRes public static final int color1399 = 1399;
        @ColorRes public static final int color1398 = 1398;
        @ColorRes public static final int color1400 = 1400;
        @ColorRes public static final int color1401 = 1401;
        @ColorRes public static final int color1404 = 1404;
        @ColorRes public static final int color1403 = 1403;
        @ColorRes public static final int color1405 = 1405;
        @ColorRes public static final int color1407 = 1407;
        @ColorRes public static final int color1406 = 1406;
        @ColorRes public static final int color1408 = 1408;
        @ColorRes public static final int color1409 = 1409;
        @ColorRes public static final int color1420 = 1420;
        @ColorRes public static final int color1413 = 1413;
        @ColorRes public static final int color1410 = 1410;
        @ColorRes public static final int color1411 = 1411;
        @ColorRes public static final int color1412 = 1412;
        @ColorRes public static final int color1414 = 1414;
        @ColorRes public static final int color1415 = 1415;
        @ColorRes public static final int color1417 = 1417;
        @ColorRes public static final int color1416 = 1416;
        @ColorRes public static final int color1418 = 1418;
        @ColorRes public static final int color1419 = 1419;
        @ColorRes public static final int color1424 = 1424;
        @ColorRes public static final int color1422 = 1422;
        @ColorRes public static final int color1421 = 1421;
        @ColorRes public static final int color1423 = 1423;
        @ColorRes public static final int color1425 = 1425;
        @ColorRes public static final int color1427 = 1427;
        @ColorRes public static final int color1428 = 1428;
        @ColorRes public static final int color1429 = 1429;
        @ColorRes public static final int color1430 = 1430;
        @ColorRes public static final int color1431 = 1431;
        @ColorRes public static final int color1432 = 1432;
        @ColorRes public static final int color1433 = 1433;
        @ColorRes public static final int color1434 = 1434;
        @ColorRes public static final int color1435 = 1435;
        @ColorRes public static final int color1436 = 1436;
        @ColorRes public static final int color1438 = 1438;
        @ColorRes public static final int color1437 = 1437;
        @ColorRes public static final int color1439 = 1439;
        @ColorRes public static final int color1440 = 1440;
        /**
         * The values are not one contiguous run. This entry jumps to 1755, and the following lines
         * fall back into the 1400s and 1500s. Do not assume consecutive numbering when iterating
         * or computing an id from a neighbour.
         */
        @ColorRes public static final int color1755 = 1755;
        @ColorRes public static final int color1554 = 1554;
        @ColorRes public static final int color1496 = 1496;
        @ColorRes public static final int color1472 = 1472;
        @ColorRes public static final int color1463 = 1463;
        @ColorRes public static final int color1460 = 1460;
        @ColorRes public static final int color1461 = 1461;
        @ColorRes public static final int color1462 = 1462;
        @ColorRes public static final int color1465 = 1465;
        @ColorRes public static final int color1464 = 1464;
        @ColorRes public static final int color1466 = 1466;
        @ColorRes public static final int color1467 = 1467;
        @ColorRes public static final int color1468 = 1468;
        @ColorRes public static final int color1470 = 1470;
        @ColorRes public static final int color1471 = 1471;
        @ColorRes public static final int color1479 = 1479;
        @ColorRes public static final int color1476 = 1476;
        @ColorRes public static final int color1473 = 1473;
        @ColorRes public static final int color1477 = 1477;
        @ColorRes public static final int color1481 = 1481;
        @ColorRes public static final int color1480 = 1480;
        @ColorRes public static final int color1482 = 1482;
        @ColorRes public static final int color1483 = 1483;
        @ColorRes public static final int color1485 = 1485;
        @ColorRes public static final int color1484 = 1484;
        @ColorRes public static final int color1486 = 1486;
        @ColorRes public static final int color1469 = 1469;
        @ColorRes public static final int color1490 = 1490;
        @ColorRes public static final int color1487 = 1487;
        @ColorRes public static final int color1488 = 1488;
        @ColorRes public static final int color1489 = 1489;
        @ColorRes public static final int color1475 = 1475;
        @ColorRes public static final int color1491 = 1491;
        @ColorRes public static final int color1492 = 1492;
        @ColorRes public static final int color1493 = 1493;
        @ColorRes public static final int color1474 = 1474;
        @ColorRes public static final int color1494 = 1494;
        @ColorRes public static final int color1495 = 1495;
        @ColorRes public static final int color1512 = 1512;
        @ColorRes public static final int color1505 = 1505;
        @ColorRes public static final int color1503 = 1503;
        @ColorRes public static final int color1497 = 1497;
        @ColorRes public static final int color1504 = 1504;
        @ColorRes public static final int color1501 = 1501;
        @ColorRes public static final int color1508 = 1508;
        @ColorRes public static final int color1506 = 1506;
        @ColorRes public static final int color1499 = 1499;
        @ColorRes public static final int color1509 = 1509;
        @ColorRes public static final int color1510 = 1510;
        @ColorRes public static final int color1511 = 1511;
        @ColorRes public static final int color1478 = 1478;
        @ColorRes public static final int color1513 = 1513;
        @ColorRes public static final int color1507 = 1507;
        @ColorRes public static final int color1515 = 1515;
        @ColorRes public static final int color1516 = 1516;
        @ColorRes public static final int color1459 = 1459;
        @ColorRes public static final int color1517 = 1517;
        @ColorRes public static final int color1518 = 1518;
        @ColorRes public static final int color1522 = 1522;
        @ColorRes public static final int color1502 = 1502;
        @ColorRes public static final int color1519 = 1519;
        @ColorRes public static final int color1520 = 1520;
        @ColorRes public static final int color1521 = 1521;
        @ColorRes public static final int color1498 = 1498;
        @ColorRes public static final int color1523 = 1523;
        @ColorRes public static final int color1524 = 1524;
        @ColorRes public static final int color1500 = 1500;
        @ColorRes public static final int color1525 = 1525;
        @ColorRes public static final int color1526 = 1526;
        @ColorRes public static final int color1527 = 1527;
        @ColorRes public static final int color1529 = 1529;
        @ColorRes public static final int color1528 = 1528;
        @ColorRes public static final int color1530 = 1530;
        @ColorRes public static final int color1531 = 1531;
        @ColorRes public static final int color1534 = 1534;
        @ColorRes public static final int color1533 = 1533;
        @ColorRes public static final int color1535 = 1535;
        @ColorRes public static final int color1536 = 1536;
        @ColorRes public static final int color1538 = 1538;
        @ColorRes public static final int color1537 = 1537;
        @ColorRes public static final int color1539 = 1539;
        @ColorRes public static final int color1540 = 1540;
        /**
         * Some values in the 1420s to 1450s are declared far from their numeric neighbours, as
         * here with 1426. Search by value before adding a constant, so an existing id is not
         * declared twice under a new name.
         */
        @ColorRes public static final int color1426 = 1426;
        @ColorRes public static final int color1541 = 1541;
        @ColorRes public static final int color1546 = 1546;
        @ColorRes public static final int color1543 = 1543;
        @ColorRes public static final int color1542 = 1542;
        @ColorRes public static final int color1544 = 1544;
        @ColorRes public static final int color1545 = 1545;
        @ColorRes public static final int color1548 = 1548;
        @ColorRes public static final int color1547 = 1547;
        @ColorRes public static final int color1549 = 1549;
        @ColorRes public static final int color1551 = 1551;
        @ColorRes public static final int color1550 = 1550;
        @ColorRes public static final int color1552 = 1552;
        @ColorRes public static final int color1553 = 1553;
        @ColorRes public static final int color1596 = 1596;
        @ColorRes public static final int color1569 = 1569;
        @ColorRes public static final int color1560 = 1560;
        @ColorRes public static final int color1558 = 1558;
        @ColorRes public static final int color1555 = 1555;
        @ColorRes public static final int color1559 = 1559;
        @ColorRes public static final int color1561 = 1561;
        @ColorRes public static final int color1563 = 1563;
        @ColorRes public static final int color1564 = 1564;
        @ColorRes public static final int color1566 = 1566;
        @ColorRes public static final int color1565 = 1565;
        @ColorRes public static final int color1567 = 1567;
        @ColorRes public static final int color1443 = 1443;
        @ColorRes public static final int color1571 = 1571;
        @ColorRes public static final int color1570 = 1570;
        @ColorRes public static final int color1572 = 1572;
        @ColorRes public static final int color1573 = 1573;
        @ColorRes public static final int color1576 = 1576;
        @ColorRes public static final int color1574 = 1574;
        @ColorRes public static final int color1577 = 1577;
        @ColorRes public static final int color1578 = 1578;
        @ColorRes public static final int color1581 = 1581;
        @ColorRes public static final int color1579 = 1579;
        @ColorRes public static final int color1582 = 1582;
        @ColorRes public static final int color1583 = 1583;
        @ColorRes public static final int color1589 = 1589;
        @ColorRes public static final int color1586 = 1586;
        @ColorRes public static final int color1584 = 1584;
        @ColorRes public static final int color1587 = 1587;
        @ColorRes public static final int color1588 = 1588;
        @ColorRes public static final int color1590 = 1590;
        @ColorRes public static final int color1591 = 1591;
        @ColorRes public static final int color1592 = 1592;
        @ColorRes public static final int color1594 = 1594;
        @ColorRes public static final int color1593 = 1593;
        @ColorRes public static final int color1595 = 1595;
        @ColorRes public static final int color1609 = 1609;
        @ColorRes public static final int color1600 = 1600;
        @ColorRes public static final int color1597 = 1597;
        @ColorRes public static final int color1598 = 1598;
        @ColorRes public static final int color1599 = 1599;
        @ColorRes public static final int color1602 = 1602;
        @ColorRes public static final int color1601 = 1601;
        @ColorRes public static final int color1603 = 1603;
        @ColorRes public static final int color1605 = 1605;
        @ColorRes public static final int color1604 = 1604;
        @ColorRes public static final int color1606 = 1606;
        @ColorRes public static final int color1607 = 1607;
        @ColorRes public static final int color1614 = 1614;
        @ColorRes public static final int color1611 = 1611;
        @ColorRes public static final int color1610 = 1610;
        @ColorRes public static final int color1612 = 1612;
        @ColorRes public static final int color1616 = 1616;
        @ColorRes public static final int color1615 = 1615;
        @ColorRes public static final int color1617 = 1617;
        @ColorRes public static final int color1620 = 1620;
        @ColorRes public static final int color1619 = 1619;
        @ColorRes public static final int color1621 = 1621;
        @ColorRes public static final int color1622 = 1622;
        @ColorRes public static final int color1623 = 1623;
        @ColorRes public static final int color1624 = 1624;
        @ColorRes public static final int color1637 = 1637;
        @ColorRes public static final int color1444 = 1444;
        @ColorRes public static final int color1627 = 1627;
        @ColorRes public static final int color1626 = 1626;
        @ColorRes public static final int color1628 = 1628;
        @ColorRes public static final int color1630 = 1630;
        @ColorRes public static final int color1629 = 1629;
        @ColorRes public static final int color1631 = 1631;
        @ColorRes public static final int color1633 = 1633;
        @ColorRes public static final int color1632 = 1632;
        @ColorRes public static final int color1634 = 1634;
        @ColorRes public static final int color1635 = 1635;
        @ColorRes public static final int color1641 = 1641;
        @ColorRes public static final int color1639 = 1639;
        @ColorRes public static final int color1638 = 1638;
        @ColorRes public static final int color1640 = 1640;
        @ColorRes public static final int color1643 = 1643;
        @ColorRes public static final int color1642 = 1642;
        @ColorRes public static final int color1644 = 1644;
        @ColorRes public static final int color1645 = 1645;
        @ColorRes public static final int color1647 = 1647;
        @ColorRes public static final int color1646 = 1646;
        @ColorRes public static final int color1625 = 1625;
        @ColorRes public static final int color1648 = 1648;
        @ColorRes public static final int color1445 = 1445;
        @ColorRes public static final int color1650 = 1650;
        @ColorRes public static final int color1649 = 1649;
        @ColorRes public static final int color1651 = 1651;
        @ColorRes public static final int color1652 = 1652;
        @ColorRes public static final int color1654 = 1654;
        @ColorRes public static final int color1653 = 1653;
        @ColorRes public static final int color1655 = 1655;
        @ColorRes public static final int color1656 = 1656;
        @ColorRes public static final int color1658 = 1658;
        @ColorRes public static final int color1659 = 1659;
        @ColorRes public static final int color1695 = 1695;
        @ColorRes public static final int color1672 = 1672;
        @ColorRes public static final int color1665 = 1665;
        @ColorRes public static final int color1661 = 1661;
        @ColorRes public static final int color1660 = 1660;
        @ColorRes public static final int color1662 = 1662;
        @ColorRes public static final int color1663 = 1663;
        @ColorRes public static final int color1666 = 1666;
        @ColorRes public static final int color1667 = 1667;
        @ColorRes public static final int color1669 = 1669;
        @ColorRes public static final int color1668 = 1668;
        @ColorRes public static final int color1670 = 1670;
        @ColorRes public static final int color1671 = 1671;
        @ColorRes public static final int color1446 = 1446;
        @ColorRes public static final int color1674 = 1674;
        @ColorRes public static final int color1673 = 1673;
        @ColorRes public static final int color1675 = 1675;
        @ColorRes public static final int color1677 = 1677;
        @ColorRes public static final int color1676 = 1676;
        @ColorRes public static final int color1678 = 1678;
        @ColorRes public static final int color1679 = 1679;
        @ColorRes public static final int color1681 = 1681;
        @ColorRes public static final int color1680 = 1680;
        @ColorRes public static final int color1682 = 1682;
        @ColorRes public static final int color1683 = 1683;
        @ColorRes public static final int color1687 = 1687;
        @ColorRes public static final int color1684 = 1684;
        @ColorRes public static final int color1685 = 1685;
        @ColorRes public static final int color1686 = 1686;
        @ColorRes public static final int color1689 = 1689;
        @ColorRes public static final int color1688 = 1688;
        @ColorRes public static final int color1690 = 1690;
        @ColorRes public static final int color1691 = 1691;
        @ColorRes public static final int color1693 = 1693;
        @ColorRes public static final int color1692 = 1692;
        @ColorRes public static final int color1694 = 1694;
        @ColorRes public static final int color1701 = 1701;
        @ColorRes public static final int color1697 = 1697;
        @ColorRes public static final int color1698 = 1698;
        @ColorRes public static final int color1699 = 1699;
        @ColorRes public static final int color1450 = 1450;
        @ColorRes public static final int color1702 = 1702;
        @ColorRes public static final int color1449 = 1449;
        @ColorRes public static final int color1705 = 1705;
        @ColorRes public static final int color1706 = 1706;
        @ColorRes public static final int color1707 = 1707;
        @ColorRes public static final int color1708 = 1708;
        @ColorRes public static final int color1585 = 1585;
        @ColorRes public static final int color1709 = 1709;
        @ColorRes public static final int color1710 = 1710;
        @ColorRes public static final int color1700 = 1700;
        @ColorRes public static final int color1711 = 1711;
        @ColorRes public static final int color1713 = 1713;
        @ColorRes public static final int color1714 = 1714;
        @ColorRes public static final int color1716 = 1716;
        @ColorRes public static final int color1715 = 1715;
        @ColorRes public static final int color1717 = 1717;
        @ColorRes public static final int color1718 = 1718;
        @ColorRes public static final int color1557 = 1557;
        @ColorRes public static final int color1719 = 1719;
        @ColorRes public static final int color1712 = 1712;
        @ColorRes public static final int color1720 = 1720;
        @ColorRes public static final int color1731 = 1731;
        @ColorRes public static final int color1722 = 1722;
        @ColorRes public static final int color1696 = 1696;
        @ColorRes public static final int color1721 = 1721;
        @ColorRes public static final int color1725 = 1725;
        @ColorRes public static final int color1724 = 1724;
        @ColorRes public static final int color1723 = 1723;
        @ColorRes public static final int color1726 = 1726;
        @ColorRes public static final int color1728 = 1728;
        @ColorRes public static final int color1727 = 1727;
        @ColorRes public static final int color1729 = 1729;
        @ColorRes public static final int color1736 = 1736;
        @ColorRes public static final int color1733 = 1733;
        @ColorRes public static final int color1732 = 1732;
        @ColorRes public static final int color1734 = 1734;
        @ColorRes public static final int color1735 = 1735;
        @ColorRes public static final int color1738 = 1738;
        @ColorRes public static final int color1737 = 1737;
        @ColorRes public static final int color1739 = 1739;
        @ColorRes public static final int color1741 = 1741;
        @ColorRes public static final int color1740 = 1740;
        @ColorRes public static final int color1742 = 1742;
        @ColorRes public static final int color1743 = 1743;
        @ColorRes public static final int color1447 = 1447;
        @ColorRes public static final int color1745 = 1745;
        @ColorRes public static final int color1744 = 1744;
        @ColorRes public static final int color1746 = 1746;
        @ColorRes public static final int color1747 = 1747;
        @ColorRes public static final int color1748 = 1748;
        @ColorRes public static final int color1749 = 1749;
        @ColorRes public static final int color1750 = 1750;
        @ColorRes public static final int color1752 = 1752;
        @ColorRes public static final int color1751 = 1751;
        @ColorRes public static final int color1753 = 1753;
        @ColorRes public static final int color1754 = 1754;
        /**
         * This is the highest colour value here, 1851. The values span 1379 to 1851, but not every
         * number in between is declared. An id computed by arithmetic on these constants can land
         * on an undeclared number.
         */
        @ColorRes public static final int color1851 = 1851;
        @ColorRes public static final int color1768 = 1768;
        @ColorRes public static final int color1759 = 1759;
        @ColorRes public static final int color1756 = 1756;
        @ColorRes public static final int color1757 = 1757;
        @ColorRes public static final int color1758 = 1758;
        @ColorRes public static final int color1760 = 1760;

    }
}
