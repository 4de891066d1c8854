-- The asset tiezhi2.db of the DIY editor: the table tie that StickerDatabase_Impl validates and
-- StickerDao_Impl reads, one sticker a row. img is a file name under DIYWallpaperActivity's
-- STICKER_URL (.../ios-web/resource/common/tiezhi2/ on the content server, so the files are under
-- stubs/server/data/ios-web/resource/common/tiezhi2); the editor lists every row. classfy is the
-- sticker's group, here its shape. user_version is the database's version, 3.
PRAGMA user_version = 3;
CREATE TABLE IF NOT EXISTS `tie` (`idx` INTEGER NOT NULL, `img` TEXT NOT NULL, `classfy` TEXT NOT NULL, PRIMARY KEY(`idx`));

WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 4),
c(k, name, shape) AS (VALUES (0, '圆形', 'circle'), (1, '方形', 'square'), (2, '三角', 'triangle'))
INSERT INTO tie
SELECT k * 4 + i, printf('%s%d.png', shape, i), name
FROM c, n ORDER BY k, i;
